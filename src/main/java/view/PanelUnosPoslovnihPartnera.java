/*
 * Collects one natural person's ID, first name, surname, JMBG, street, number, city and contact in
 * a form and inserts it through Kontroler.ubaciPoslovnogPartnera. The constructor lays out the
 * form, then fills the city combo box from Kontroler.vratiSvaMesta. On save the handler first
 * requires a selected city, then parses the ID. It copies the text fields into a new FizickoLice,
 * whose Adresa is built from street, number and the selected Mesto, and reports success or failure
 * in a dialog. The combo box is the only state that loading and saving share.
 */
package view;

import domain.Adresa;
import domain.FizickoLice;
import domain.Mesto;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import logic.Kontroler;

/**
 * Enters one partner, a natural person (FizickoLice), with an address in a city from the database.
 * The cities are loaded during construction.
 */
public class PanelUnosPoslovnihPartnera extends javax.swing.JPanel {

    /**
     * Creates new form PanelUnosPoslovnihPartnera
     */
    public PanelUnosPoslovnihPartnera() {
        initComponents();
        // The combo box exists only after initComponents, so the cities are loaded second. If
        // loading fails the box stays empty, and every save stops at the missing-city check.
        popuniComboBoxMesta();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        labelId = new javax.swing.JLabel();
        textFieldId = new javax.swing.JTextField();
        labelIme = new javax.swing.JLabel();
        textFieldIme = new javax.swing.JTextField();
        labelPrezime = new javax.swing.JLabel();
        textFieldPrezime = new javax.swing.JTextField();
        labelJmbg = new javax.swing.JLabel();
        textFieldJmbg = new javax.swing.JTextField();
        labelUlica = new javax.swing.JLabel();
        textFieldUlica = new javax.swing.JTextField();
        labelBroj = new javax.swing.JLabel();
        textFieldBroj = new javax.swing.JTextField();
        labelMesto = new javax.swing.JLabel();
        comboBoxMesta = new javax.swing.JComboBox<>();
        labelKontakt = new javax.swing.JLabel();
        textFieldKontakt = new javax.swing.JTextField();
        buttonSacuvaj = new javax.swing.JButton();

        labelId.setText("ID");

        labelIme.setText("Ime");

        labelPrezime.setText("Prezime");

        labelJmbg.setText("JMBG");

        labelUlica.setText("Ulica");

        labelBroj.setText("Broj");

        labelMesto.setText("Mesto");

        labelKontakt.setText("Kontakt");

        buttonSacuvaj.setText("Sacuvaj");
        buttonSacuvaj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonSacuvajActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Labels sit in one right-aligned column 16 pixels from the left edge. After an 18-pixel
        // gap the fields, including the combo box, share a column that widens with the panel from
        // a preferred width of 240. Sacuvaj is pinned to that column's right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(labelId)
                    .addComponent(labelIme)
                    .addComponent(labelPrezime)
                    .addComponent(labelJmbg)
                    .addComponent(labelUlica)
                    .addComponent(labelBroj)
                    .addComponent(labelMesto)
                    .addComponent(labelKontakt))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(textFieldId, javax.swing.GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE)
                    .addComponent(textFieldIme)
                    .addComponent(textFieldPrezime)
                    .addComponent(textFieldJmbg)
                    .addComponent(textFieldUlica)
                    .addComponent(textFieldBroj)
                    .addComponent(comboBoxMesta, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(textFieldKontakt)
                    .addComponent(buttonSacuvaj, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        // Each label is aligned on its field's baseline, and the rows are separated by the look
        // and feel's related gap. An 18-pixel gap sets the button apart, and the closing container
        // gap takes any extra height so the form stays at the top.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelId)
                    .addComponent(textFieldId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelIme)
                    .addComponent(textFieldIme, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelPrezime)
                    .addComponent(textFieldPrezime, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelJmbg)
                    .addComponent(textFieldJmbg, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelUlica)
                    .addComponent(textFieldUlica, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelBroj)
                    .addComponent(textFieldBroj, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelMesto)
                    .addComponent(comboBoxMesta, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelKontakt)
                    .addComponent(textFieldKontakt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(buttonSacuvaj)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>

    private void buttonSacuvajActionPerformed(java.awt.event.ActionEvent evt) {
        // popuniComboBoxMesta adds only Mesto items, so the cast holds. getSelectedItem returns
        // null only when the box is empty, that is when no city was loaded.
        Mesto mesto = (Mesto) comboBoxMesta.getSelectedItem();
        // The city is checked before the ID is parsed. With an empty city list the user gets this
        // message even when the ID is also invalid.
        if (mesto == null) {
            JOptionPane.showMessageDialog(this, "Najpre unesite mesto.", "Greska", JOptionPane.ERROR_MESSAGE);
            return;
        }
        try {
            FizickoLice fizickoLice = new FizickoLice();
            // The ID is parsed before any other field is read. A non-integer such as 12a, or an
            // empty field, throws here before Kontroler is called. Surrounding spaces are trimmed.
            fizickoLice.setPoslovniPartnerID(Integer.parseInt(textFieldId.getText().trim()));
            // Unlike the ID, the text fields below are stored exactly as typed, with no trim and
            // no check, so leading or trailing spaces are kept.
            fizickoLice.setIme(textFieldIme.getText());
            fizickoLice.setPrezime(textFieldPrezime.getText());
            fizickoLice.setJmbg(textFieldJmbg.getText());
            // The Adresa holds the very Mesto object taken from the box, which came from
            // vratiSvaMesta.
            fizickoLice.setAdresa(new Adresa(textFieldUlica.getText(), textFieldBroj.getText(), mesto));
            fizickoLice.setKontakt(textFieldKontakt.getText());
            // Runs only after every field is set. The tests show a taken ID makes this throw
            // SQLException and keeps the existing partner unchanged.
            Kontroler.getInstance().ubaciPoslovnogPartnera(fizickoLice);
            // Shown only when the insert returns normally. The fields keep their text, so a second
            // click tries the same ID again and fails.
            JOptionPane.showMessageDialog(this, "Poslovni partner je sacuvan.");
        } catch (NumberFormatException ex) {
            // The form is left as it is, so the user can correct the ID and press Sacuvaj again.
            JOptionPane.showMessageDialog(this, "ID mora biti ceo broj.", "Greska", JOptionPane.ERROR_MESSAGE);
        } catch (ClassNotFoundException | SQLException ex) {
            // A missing driver class and any SQL error are both logged with their stack trace and
            // shown with the same text, which names a taken ID as the likely cause.
            Logger.getLogger(PanelUnosPoslovnihPartnera.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "Poslovni partner nije sacuvan. Mozda partner sa tim ID vec postoji.", "Greska", JOptionPane.ERROR_MESSAGE);
        }
    }

    // Variables declaration - do not modify
    private javax.swing.JButton buttonSacuvaj;
    /**
     * Holds the Mesto objects from the database, shown by their names.
     */
    private javax.swing.JComboBox<Mesto> comboBoxMesta;
    private javax.swing.JLabel labelBroj;
    private javax.swing.JLabel labelId;
    private javax.swing.JLabel labelIme;
    private javax.swing.JLabel labelJmbg;
    private javax.swing.JLabel labelKontakt;
    private javax.swing.JLabel labelMesto;
    private javax.swing.JLabel labelPrezime;
    private javax.swing.JLabel labelUlica;
    private javax.swing.JTextField textFieldBroj;
    private javax.swing.JTextField textFieldId;
    private javax.swing.JTextField textFieldIme;
    private javax.swing.JTextField textFieldJmbg;
    private javax.swing.JTextField textFieldKontakt;
    private javax.swing.JTextField textFieldPrezime;
    private javax.swing.JTextField textFieldUlica;
    // End of variables declaration

    private void popuniComboBoxMesta() {
        // Cities are appended in the order vratiSvaMesta returns them. Adding the first item to an
        // empty JComboBox selects it, so the first city becomes the default choice. The list is
        // read once per panel, so cities added later appear only in a new panel.
        try {
            for (Mesto mesto : Kontroler.getInstance().vratiSvaMesta()) {
                comboBoxMesta.addItem(mesto);
            }
        } catch (ClassNotFoundException ex) {
            // A failure is only logged and no dialog appears; the user first notices it through
            // the missing-city message on save.
            Logger.getLogger(PanelUnosPoslovnihPartnera.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelUnosPoslovnihPartnera.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
