package logic;

import db.DatabaseBroker;

import domain.FizickoLice;
import domain.Mesto;
import domain.PoslovniPartner;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Lazily created singleton. All callers share one DatabaseBroker and therefore its single
 * connection field.
 */
public class Kontroler {

    private DatabaseBroker dbbr;

    private Kontroler() {
        dbbr = new DatabaseBroker();
    }

    private static Kontroler instance;

    public static Kontroler getInstance() {
        if (instance == null) {
            instance = new Kontroler();
        }
        return instance;
    }

    public void ubaciMesto(Mesto mesto) throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            dbbr.ubaciMestoBoljiNacin(mesto);
            dbbr.commitTransakcije();
        } finally {
            // A failed insert is rolled back by the driver on close, which also frees its locks.
            dbbr.zatvoriBazu();
        }
    }

    public ArrayList<Mesto> vratiSvaMesta() throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            ArrayList<Mesto> mesta = dbbr.vratiSvaMesta();
            // Ends the read transaction opened by otvoriBazu before closing.
            dbbr.commitTransakcije();
            return mesta;
        } finally {
            dbbr.zatvoriBazu();
        }
    }

    public void ubaciPoslovnogPartnera(PoslovniPartner partner) throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            dbbr.ubaciPoslovnogPartnera(partner);
            dbbr.commitTransakcije();
        } finally {
            // A failed insert is rolled back by the driver on close, which also frees its locks.
            dbbr.zatvoriBazu();
        }
    }

    public ArrayList<PoslovniPartner> vratiSvePartnere() throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            return dbbr.vratiSvePoslovnePartnere();
        } finally {
            dbbr.zatvoriBazu();
        }
    }

    /**
     * The partners whose address is in the given city; none for no city.
     */
    public ArrayList<PoslovniPartner> vratiPoslovnePartnereIzMesta(Mesto mesto) throws ClassNotFoundException, SQLException {
        ArrayList<PoslovniPartner> partneri = new ArrayList<>();
        if (mesto == null) {
            return partneri;
        }
        for (PoslovniPartner partner : vratiSvePartnere()) {
            if (partner.getAdresa().getMesto().getPtt() == mesto.getPtt()) {
                partneri.add(partner);
            }
        }
        return partneri;
    }
    
    public ArrayList<FizickoLice> vratiSvaFizickaLica() throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            return dbbr.vratiSvaFizickaLica();
        } finally {
            dbbr.zatvoriBazu();
        }
    }

    /**
     * All inserts run in one transaction and are committed only after every one succeeds. Any
     * exception rolls back the whole batch, closes the connection and reaches the caller as an
     * SQLException. An empty list just commits nothing.
     */
    public void ubaciPoslovnePartnere(ArrayList<FizickoLice> partnri) throws SQLException{
        try {
            dbbr.otvoriBazu();
            for (FizickoLice poslovniPartner : partnri) {
                dbbr.ubaciPoslovnogPartnera(poslovniPartner);
            }
            dbbr.commitTransakcije();
            dbbr.zatvoriBazu();
        } catch (Exception ex) {
            dbbr.rolBackTransakcije();
            dbbr.zatvoriBazu();
            throw new SQLException(ex);
        }
    }
}
