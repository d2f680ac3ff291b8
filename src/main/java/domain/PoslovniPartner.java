/*
 * Holds the fields every business partner shares: a numeric ID, an Adresa and a contact string.
 * Subtypes such as FizickoLice add their own fields, and DatabaseBroker stores these shared fields
 * in one table.
 */
package domain;

public  class PoslovniPartner {

    private int poslovniPartnerID;
    private Adresa adresa;
    private String kontakt;

    public PoslovniPartner(int poslovniPartnerID, Adresa adresa, String kontakt) {
        this.poslovniPartnerID = poslovniPartnerID;
        this.adresa = adresa;
        this.kontakt = kontakt;
    }

    /**
     * Leaves the ID at 0 and sets an empty Adresa and the contact "N/A", so a default-built
     * partner has an address object from the start.
     */
    public PoslovniPartner() {
        adresa = new Adresa();
        kontakt = "N/A";
    }

    
    public Adresa getAdresa() {
        return adresa;
    }

    public void setAdresa(Adresa adresa) {
        this.adresa = adresa;
    }

    public String getKontakt() {
        return kontakt;
    }

    public void setKontakt(String kontakt) {
        this.kontakt = kontakt;
    }

    @Override
    public String toString() {
        return poslovniPartnerID+","+adresa + ", " + kontakt; 
    }

    public Object vratiOsnovnePodatke() {
        return null;
    }

    
    public int getPoslovniPartnerID() {
        return poslovniPartnerID;
    }

    public void setPoslovniPartnerID(int poslovniPartnerID) {
        this.poslovniPartnerID = poslovniPartnerID;
    }

}
