/*
 * Lets the user build a list of natural persons row by row in an editable table and save the whole
 * list through Kontroler. The constructor creates an empty TableModelFizickoLiceEditable and
 * installs it on the table, then loads the cities into a combo-box editor for column 6. The add
 * button appends a blank FizickoLice to the model. The save button first commits any open cell
 * edit, then hands the model's list to Kontroler.ubaciPoslovnePartnere. The model is the state
 * both buttons share.
 */
package view;

import domain.FizickoLice;
import domain.Mesto;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import logic.Kontroler;
import view.model.TableModelFizickoLiceEditable;

/**
 * Enters several natural persons in a table and saves them all in one transaction. The Mesto
 * column edits through a combo box of the cities loaded during construction.
 */
public class PanelUnosFizickihLicaTabelarno extends javax.swing.JPanel {

    /**
     * The one model this panel uses for its whole life; rows appended by Dodaj red are exactly the
     * rows Sacuvaj sends.
     */
    private TableModelFizickoLiceEditable model;

    /**
     * Creates new form PanelUnosFizickihLicaTabelarno
     */
    public PanelUnosFizickihLicaTabelarno() {
        initComponents();
        model = new TableModelFizickoLiceEditable(new ArrayList<FizickoLice>());
        // The model must be on the table before popuniComboBoxMesta runs. JTable builds its column
        // model from the table model on setModel, and before that getColumn(6) would throw because
        // there are no columns.
        tableFizickaLica.setModel(model);
        popuniComboBoxMesta();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        tableFizickaLica = new javax.swing.JTable();
        buttonDodaj = new javax.swing.JButton();
        buttonSacuvaj = new javax.swing.JButton();

        jScrollPane1.setViewportView(tableFizickaLica);

        buttonDodaj.setText("Dodaj red");
        buttonDodaj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonDodajActionPerformed(evt);
            }
        });

        buttonSacuvaj.setText("Sacuvaj");
        buttonSacuvaj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonSacuvajActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(buttonDodaj)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(buttonSacuvaj)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(buttonDodaj)
                    .addComponent(buttonSacuvaj))
                .addContainerGap())
        );
    }// </editor-fold>

    private void buttonDodajActionPerformed(java.awt.event.ActionEvent evt) {
        // Each click appends one FizickoLice in the state its no-argument constructor leaves it;
        // its values come only from later cell edits.
        model.dodajFizickoLice(new FizickoLice());
    }

    /**
     * Kontroler saves all rows or, if one fails, none, and then throws.
     */
    private void buttonSacuvajActionPerformed(java.awt.event.ActionEvent evt) {
        // A cell still being edited would otherwise keep its value out of the saved row.
        if (tableFizickaLica.isEditing()) {
            tableFizickaLica.getCellEditor().stopCellEditing();
        }
        try {
            // Nothing is cleared or confirmed on success, and the rows stay in the model. A second
            // press sends the same list again, which the tests show fails with SQLException on the
            // taken IDs and adds nothing.
            Kontroler.getInstance().ubaciPoslovnePartnere(model.vratiFizickaLica());
        } catch (SQLException ex) {
            Logger.getLogger(PanelUnosFizickihLicaTabelarno.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "Fizicka lica nisu sacuvana. Mozda neki ID vec postoji ili red nema mesto.", "Greska", JOptionPane.ERROR_MESSAGE);
        }
    }

    // Variables declaration - do not modify
    private javax.swing.JButton buttonDodaj;
    private javax.swing.JButton buttonSacuvaj;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tableFizickaLica;
    // End of variables declaration

    /**
     * The model's setValueAt casts the Mesto column's value to Mesto, so that column edits through
     * a combo box holding Mesto objects.
     */
    private void popuniComboBoxMesta() {
        try {
            JComboBox<Mesto> comboBoxMesta = new JComboBox<>();
            for (Mesto mesto : Kontroler.getInstance().vratiSvaMesta()) {
                comboBoxMesta.addItem(mesto);
            }
            // Column 6 is the Mesto column, the seventh value after ID, ime, prezime, JMBG, ulica
            // and broj. Each item shows as its name through Mesto.toString. If the cities fail to
            // load, this line is never reached and the column keeps the table's default editor.
            tableFizickaLica.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(comboBoxMesta));
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelUnosFizickihLicaTabelarno.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelUnosFizickihLicaTabelarno.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
