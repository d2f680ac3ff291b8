/*
 * Runs the partner database's SQL over one JDBC connection that every method shares through the
 * connection field. otvoriBazu must run first. It turns auto-commit off, so inserts stay pending
 * until commitTransakcije or rolBackTransakcije ends the transaction, and zatvoriBazu ends the
 * session. Writes bind their values through PreparedStatement parameters. Reads run fixed SELECTs
 * and map each result row into Mesto or FizickoLice objects. A partner is stored as a row in the
 * shared partner table, followed by a row in its subtype table under the same ID.
 */
package db;

import domain.Adresa;
import domain.FizickoLice;
import domain.Mesto;
import domain.PoslovniPartner;
import domain.PravnoLice;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class DatabaseBroker {

    /**
     * Null until otvoriBazu runs, and each call to otvoriBazu replaces it with a new connection,
     * so every open should be paired with a close.
     */
    Connection connection;

    public void otvoriBazu() throws ClassNotFoundException, SQLException {
        // Loads the JDBC-ODBC bridge driver class so DriverManager can resolve the jdbc:odbc URL
        // below, which names the ODBC data source partneri.
        Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
        String url = "jdbc:odbc:partneri";
        String user = "";
        String password = "";
        connection = DriverManager.getConnection(url, user, password);
        // With auto-commit off, nothing written through this connection is permanent until
        // commitTransakcije runs, which lets a caller group several inserts into one transaction.
        connection.setAutoCommit(false);
    }

    public void zatvoriBazu() throws SQLException {
        connection.close();
    }

    public void commitTransakcije() throws SQLException {
        connection.commit();
    }

    public void rolBackTransakcije() throws SQLException {
        // Undoes every statement run since the last commit on this connection, so the connection
        // must still be open.
        connection.rollback();
    }

    public void ubaciMesto(Mesto mesto) throws ClassNotFoundException, SQLException {
        String upit = "INSERT INTO mesto (pttbroj, naziv) VALUES (?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
        // Parameter 1 takes the postal number and parameter 2 the name, in the same order as the
        // columns in the INSERT.
        statement.setInt(1, mesto.getPtt());
        statement.setString(2, mesto.getNaziv());
        statement.executeUpdate();
    }

    public void ubaciMestoBoljiNacin(Mesto mesto) throws ClassNotFoundException, SQLException {
        String upit = "INSERT INTO mesto (pttbroj, naziv) VALUES (?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, mesto.getPtt());
        statement.setString(2, mesto.getNaziv());
        statement.executeUpdate();
        // Closing the statement here releases its driver resources at once instead of holding them
        // until the connection closes.
        statement.close();
    }

    public ArrayList<Mesto> vratiSvaMesta() throws ClassNotFoundException, SQLException {
        ArrayList<Mesto> mesta = new ArrayList<>();
        String upit = "SELECT pttbroj, naziv FROM mesto";
        Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(upit);
        // Each row becomes one Mesto built from pttbroj and naziv, and an empty table yields an
        // empty list rather than null.
        while (rs.next()) {
            int ptt = rs.getInt("pttbroj");
            String naziv = rs.getString("naziv");
            Mesto mesto = new Mesto(ptt, naziv);
            mesta.add(mesto);
        }
        rs.close();
        statement.close();
        return mesta;
    }

    public void ubaciPoslovnogPartnera(PoslovniPartner poslovniPartner) throws SQLException {
        // The address is flattened into the partner row: street and number go in as text, and the
        // city only by its postal number.
        String upit = "INSERT INTO poslovnipartner (poslovnipartnerID, ulica, broj, pttBroj, kontakt) VALUES (?,?,?,?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, poslovniPartner.getPoslovniPartnerID());
        statement.setString(2, poslovniPartner.getAdresa().getUlica());
        statement.setString(3, poslovniPartner.getAdresa().getBroj());
        statement.setInt(4, poslovniPartner.getAdresa().getMesto().getPtt());
        statement.setString(5, poslovniPartner.getKontakt());
        // The shared row goes in first, and the subtype row written next carries the same
        // poslovnipartnerID. Both stay in one uncommitted transaction, so the caller's commit or
        // rollback covers the pair.
        statement.executeUpdate();
        statement.close();
        // Chooses the subtype insert by the object's runtime class: a FizickoLice goes to its own
        // table, and every other partner goes to the else branch.
        if (poslovniPartner instanceof FizickoLice) {
            ubaciFizickoLice((FizickoLice) poslovniPartner);
        } else {
            ubaciPravnoLice((PravnoLice) poslovniPartner);
        }

    }

    private void ubaciFizickoLice(FizickoLice fizickoLice) throws SQLException {
        // Holds only the personal fields, linked to the shared partner row written just before it
        // by poslovnipartnerID.
        String upit = "INSERT INTO FizickoLice (poslovnipartnerID, ime, prezime, jmbg) VALUES (?,?,?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, fizickoLice.getPoslovniPartnerID());
        statement.setString(2, fizickoLice.getIme());
        statement.setString(3, fizickoLice.getPrezime());
        statement.setString(4, fizickoLice.getJmbg());
        statement.executeUpdate();
        statement.close();
    }

    private void ubaciPravnoLice(PravnoLice pravnoLice){
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ArrayList<PoslovniPartner> vratiSvePoslovnePartnere() throws SQLException {
        ArrayList<PoslovniPartner> partneri = new ArrayList<>();
        // Filled from vratiSvaFizickaLica, so its size equals the number of person rows that query
        // returns.
        partneri.addAll(vratiSvaFizickaLica());
        return partneri;
    }

    public ArrayList<FizickoLice> vratiSvaFizickaLica() throws SQLException {
        ArrayList<FizickoLice> flica = new ArrayList<>();
        // The inner joins keep only partners that have both a FizickoLice row and a Mesto row for
        // their postal number. The SELECT names Mesto.pttbroj explicitly because both
        // PoslovniPartner and Mesto have a pttbroj column.
        String upit = "SELECT poslovniPartnerID, ulica, broj, "
                + "Mesto.pttbroj,naziv, kontakt, ime, prezime, jmbg FROM "
                + "PoslovniPartner INNER JOIN FizickoLice ON "
                + "(PoslovniPartner.poslovnipartnerid=FizickoLice.poslovniPartnerID) "
                + "INNER JOIN Mesto ON (mesto.pttBroj=poslovniPartner.pttbroj)";
        Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(upit);
        while (rs.next()) {
            FizickoLice fl = new FizickoLice();
            // JDBC matches column labels without regard to case, so names such as
            // poslovnipartnerid and pttBroj read the selected poslovniPartnerID and pttbroj
            // columns.
            fl.setPoslovniPartnerID(rs.getInt("poslovnipartnerid"));
            // Each row builds a fresh Adresa and Mesto, so partners in the same city hold separate
            // Mesto objects with equal values.
            fl.setAdresa(new Adresa(rs.getString("ulica"), rs.getString("broj"),
                    new Mesto(rs.getInt("pttBroj"), rs.getString("naziv"))));
            fl.setKontakt(rs.getString("kontakt"));
            fl.setIme(rs.getString("ime"));
            fl.setPrezime(rs.getString("prezime"));
            fl.setJmbg(rs.getString("jmbg"));
            flica.add(fl);
        }
        rs.close();
        statement.close();
        return flica;
    }

}
