package domain;

/**
 * A city, keyed by its postal number (PTT). The combo boxes and tables show it by its name.
 */
public class Mesto {

    /**
     * No equals is defined, so two instances with the same ptt are different objects.
     */
    private int ptt;
    private String naziv;

    public Mesto(int ptt, String naziv) {
        this.ptt = ptt;
        this.naziv = naziv;
    }

    public int getPtt() {
        return ptt;
    }

    public String getNaziv() {
        return naziv;
    }

    @Override
    public String toString() {
        return naziv;
    }

}
