package domain;

/**
 * A partner that is a natural person. DatabaseBroker writes these fields to the FizickoLice table.
 */
public class FizickoLice extends PoslovniPartner {

    private String ime;
    private String prezime;
    private String jmbg;

    /**
     * The tabular entry panel appends this empty instance as a new row. Its fields stay null until
     * cells are set.
     */
    public FizickoLice() {
    }

    public String getIme() {
        return ime;
    }

    public void setIme(String ime) {
        this.ime = ime;
    }

    public String getPrezime() {
        return prezime;
    }

    public void setPrezime(String prezime) {
        this.prezime = prezime;
    }

    public String getJmbg() {
        return jmbg;
    }

    public void setJmbg(String jmbg) {
        this.jmbg = jmbg;
    }

}
