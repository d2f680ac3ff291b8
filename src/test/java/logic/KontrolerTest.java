/*
 * Exercises Kontroler's singleton end to end against a fresh in-memory HSQLDB database per test.
 * The setup sets the jdbc.odbc.hsqldb system property to a new URL prefix, then inserts two
 * cities. The tests cover saving and reading cities and natural persons, and rejecting a taken PTT
 * or ID without blocking later inserts. They also cover filtering partners by city, saving a group
 * from the editable table model all or nothing, and reading saved persons through the read-only
 * table model.
 */
package logic;

import domain.Adresa;
import domain.FizickoLice;
import domain.Mesto;
import domain.PoslovniPartner;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;

import view.model.TableModelFizickoLice;
import view.model.TableModelFizickoLiceEditable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class KontrolerTest {

    /**
     * Gives each test its own database name: test1_, test2_ and so on. It is static because JUnit
     * creates a new instance of the class for each test, and instance state would restart at 0.
     */
    private static final AtomicInteger BAZA = new AtomicInteger();

    /**
     * The singleton is shared by all tests; only the property set in praznaBaza keeps their data
     * apart.
     */
    private final Kontroler kontroler = Kontroler.getInstance();
    private final Mesto beograd = new Mesto(11000, "Beograd");
    private final Mesto noviSad = new Mesto(21000, "Novi Sad");

    /**
     * Points the data source at a new, empty in-memory database for each test.
     */
    @Before
    public void praznaBaza() throws Exception {
        // The counter is incremented before any connection in this test. The first test uses
        // jdbc:hsqldb:mem:test1_ and the next test2_, and the data source name is appended after
        // the underscore.
        System.setProperty("jdbc.odbc.hsqldb", "jdbc:hsqldb:mem:test" + BAZA.incrementAndGet() + "_");
        // Every test starts with exactly these two cities, Beograd 11000 and Novi Sad 21000, so
        // the counts below include them.
        kontroler.ubaciMesto(beograd);
        kontroler.ubaciMesto(noviSad);
    }

    /**
     * Builds a complete person that differs only in ID, first name and city, so each test states
     * just what it varies. Passing null gives an address without a city.
     */
    private static FizickoLice fizickoLice(int id, String ime, Mesto mesto) {
        FizickoLice fl = new FizickoLice();
        fl.setPoslovniPartnerID(id);
        fl.setIme(ime);
        fl.setPrezime("Petrovic");
        fl.setJmbg("0101990710001");
        fl.setAdresa(new Adresa("Knez Mihailova", "5", mesto));
        fl.setKontakt("011/123-456");
        return fl;
    }

    @Test
    public void ubaciMestoCuvaMesto() throws Exception {
        ArrayList<Mesto> mesta = kontroler.vratiSvaMesta();
        // 2 is the two setup cities. Beograd at index 0 matches both insertion order and PTT
        // order.
        assertEquals(2, mesta.size());
        assertEquals(11000, mesta.get(0).getPtt());
        assertEquals("Beograd", mesta.get(0).getNaziv());
    }

    /**
     * If a failed insert left the database blocked, the 10-second timeout turns the hang into a
     * test failure.
     */
    @Test(timeout = 10000)
    public void postojeciPttNeCuvaNistaASledeceMestoSeCuva() throws Exception {
        try {
            kontroler.ubaciMesto(new Mesto(11000, "Zemun"));
            fail();
        } catch (SQLException ex) {
            // expected: the PTT is taken
        }
        kontroler.ubaciMesto(new Mesto(34000, "Kragujevac"));
        ArrayList<Mesto> mesta = kontroler.vratiSvaMesta();
        // 3 is the two setup cities plus Kragujevac. The rejected Zemun was not stored, and the
        // later insert still worked.
        assertEquals(3, mesta.size());
        assertEquals("Beograd", mesta.get(0).getNaziv());
    }

    @Test
    public void ubaciPoslovnogPartneraCuvaPoljaIMesto() throws Exception {
        kontroler.ubaciPoslovnogPartnera(fizickoLice(1, "Petar", noviSad));
        ArrayList<PoslovniPartner> partneri = kontroler.vratiSvePartnere();
        assertEquals(1, partneri.size());
        // The cast checks that vratiSvePartnere returns a FizickoLice and not just the base
        // partner type.
        FizickoLice fl = (FizickoLice) partneri.get(0);
        assertEquals(1, fl.getPoslovniPartnerID());
        assertEquals("Petar", fl.getIme());
        assertEquals("Petrovic", fl.getPrezime());
        assertEquals("0101990710001", fl.getJmbg());
        assertEquals("Knez Mihailova", fl.getAdresa().getUlica());
        assertEquals("5", fl.getAdresa().getBroj());
        // Both PTT and name are checked, so the city must come back fully filled, not only as a
        // key.
        assertEquals(21000, fl.getAdresa().getMesto().getPtt());
        assertEquals("Novi Sad", fl.getAdresa().getMesto().getNaziv());
        assertEquals("011/123-456", fl.getKontakt());
    }

    @Test(timeout = 10000)
    public void zauzetIdNeCuvaNistaASledeciPartnerSeCuva() throws Exception {
        kontroler.ubaciPoslovnogPartnera(fizickoLice(1, "Petar", beograd));
        try {
            kontroler.ubaciPoslovnogPartnera(fizickoLice(1, "Marko", beograd));
            fail();
        } catch (SQLException ex) {
            // expected: the ID is taken
        }
        kontroler.ubaciPoslovnogPartnera(fizickoLice(2, "Jovan", beograd));
        assertEquals(2, kontroler.vratiSvaFizickaLica().size());
        // 2 is Petar and Jovan. Petar still coming first under ID 1 shows the rejected Marko did
        // not overwrite him.
        assertEquals("Petar", kontroler.vratiSvaFizickaLica().get(0).getIme());
    }

    @Test
    public void vratiPoslovnePartnereIzMestaDajeSamoPartnereTogMesta() throws Exception {
        kontroler.ubaciPoslovnogPartnera(fizickoLice(1, "Petar", beograd));
        kontroler.ubaciPoslovnogPartnera(fizickoLice(2, "Marko", noviSad));
        kontroler.ubaciPoslovnogPartnera(fizickoLice(3, "Jovan", beograd));
        // A new Mesto with the same PTT is passed, so matching cannot rely on object identity. The
        // expected result is IDs 1 and 3, with Marko from Novi Sad left out.
        ArrayList<PoslovniPartner> izBeograda = kontroler.vratiPoslovnePartnereIzMesta(new Mesto(11000, "Beograd"));
        assertEquals(2, izBeograda.size());
        assertEquals(1, izBeograda.get(0).getPoslovniPartnerID());
        assertEquals(3, izBeograda.get(1).getPoslovniPartnerID());
        // A null city must give an empty list rather than an exception.
        assertTrue(kontroler.vratiPoslovnePartnereIzMesta(null).isEmpty());
    }

    @Test
    public void fizickaLicaUnetaTabelarnoSeCuvajuSva() throws Exception {
        TableModelFizickoLiceEditable model = new TableModelFizickoLiceEditable(new ArrayList<FizickoLice>());
        // Values are in table column order: ID as a String, first name, surname, JMBG, street,
        // number, a Mesto object, contact.
        Object[][] redovi = {
            {"1", "Petar", "Petrovic", "0101990710001", "Bulevar", "10", beograd, "011/111"},
            {"2", "Ana", "Anic", "0202990715002", "Zmaj Jovina", "3", noviSad, "021/222"}};
        for (Object[] red : redovi) {
            model.dodajFizickoLice(new FizickoLice());
            for (int kolona = 0; kolona < red.length; kolona++) {
                // Each value goes into the newest row, getRowCount() - 1, the row that
                // dodajFizickoLice just appended.
                model.setValueAt(red[kolona], model.getRowCount() - 1, kolona);
            }
        }
        kontroler.ubaciPoslovnePartnere(model.vratiFizickaLica());

        ArrayList<FizickoLice> sacuvana = kontroler.vratiSvaFizickaLica();
        assertEquals(2, sacuvana.size());
        // Checking index 1 shows the second row was saved with its own name, city and contact, not
        // the first row's.
        assertEquals("Ana", sacuvana.get(1).getIme());
        assertEquals("Novi Sad", sacuvana.get(1).getAdresa().getMesto().getNaziv());
        assertEquals("021/222", sacuvana.get(1).getKontakt());
    }

    @Test(timeout = 10000)
    public void grupaSaJednimNeispravnimRedomNeCuvaNistaIJavljaGresku() throws Exception {
        // This row lacks a city, so the whole group must fail, and the valid first row must not be
        // kept.
        FizickoLice bezMesta = fizickoLice(2, "Ana", null);
        ArrayList<FizickoLice> grupa = new ArrayList<>();
        grupa.add(fizickoLice(1, "Petar", beograd));
        grupa.add(bezMesta);
        try {
            kontroler.ubaciPoslovnePartnere(grupa);
            fail();
        } catch (SQLException ex) {
            // expected: a row has no city
        }
        // Empty, so Petar from the valid first row was rolled back along with the failing row.
        assertTrue(kontroler.vratiSvaFizickaLica().isEmpty());

        // The same objects now have a city. The first call saves both, the identical second call
        // fails on taken IDs, and the count stays at exactly 2.
        bezMesta.getAdresa().setMesto(beograd);
        kontroler.ubaciPoslovnePartnere(grupa);
        try {
            kontroler.ubaciPoslovnePartnere(grupa);
            fail();
        } catch (SQLException ex) {
            // expected: the IDs are taken
        }
        assertEquals(2, kontroler.vratiSvaFizickaLica().size());
    }

    @Test
    public void tabelaPrikazujeSacuvanaFizickaLica() throws Exception {
        kontroler.ubaciPoslovnogPartnera(fizickoLice(7, "Petar", noviSad));
        TableModelFizickoLice model = new TableModelFizickoLice(kontroler.vratiSvaFizickaLica());
        assertEquals(1, model.getRowCount());
        // Expected values are in column order. ID 7 is an int and the city shows as its name, so
        // each cell is compared as text through toString and String.valueOf.
        Object[] ocekivano = {7, "Petar", "Petrovic", "0101990710001", "Knez Mihailova", "5", "Novi Sad", "011/123-456"};
        for (int kolona = 0; kolona < ocekivano.length; kolona++) {
            assertEquals(ocekivano[kolona].toString(), String.valueOf(model.getValueAt(0, kolona)));
        }
    }
}
