/*
 * Holds an address as three mutable fields, set through the constructor or the setters. toString
 * joins them as street, number, a comma, then the city's own toString, which is the city name.
 */
package domain;

/**
 * A partner's street, number and city.
 */
public class Adresa {

    private String ulica;
    private String broj;
    private Mesto mesto;

    public Adresa(String ulica, String broj, Mesto mesto) {
        this.ulica = ulica;
        this.broj = broj;
        this.mesto = mesto;
    }

    public Adresa() {
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    public String getBroj() {
        return broj;
    }

    public void setBroj(String broj) {
        this.broj = broj;
    }

    public Mesto getMesto() {
        return mesto;
    }

    public void setMesto(Mesto mesto) {
        this.mesto = mesto;
    }

    @Override
    public String toString() {
        // With Knez Mihailova, 5 and Beograd this gives "Knez Mihailova 5, Beograd"; a null field
        // prints as null.
        return ulica + " " + broj + ", " + mesto;
    }

}
