/*
 * Shows business partners in a text area and a combo box. A city combo box narrows both views to
 * partners whose address has the chosen city's postal number. Data comes from Kontroler on every
 * fill: popuniSve reloads the cities and then the full partner list, while a city selection asks
 * Kontroler for that city's partners. Both partner views are refilled from the same list, so they
 * show the same partners in the same order. Database errors are only logged, and the views keep
 * what they held before.
 */
package view;

import domain.Mesto;
import domain.PoslovniPartner;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import logic.Kontroler;

public class PanelPrikazPoslovniPartner extends javax.swing.JPanel {

    /**
     * Creates new form PanelPrikazPoslovniPartner
     */
    public PanelPrikazPoslovniPartner() {
        initComponents();
        // Must follow initComponents because it fills components that method creates. When the
        // load succeeds, it also replaces the placeholder strings in both combo boxes.
        popuniSve();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        labelMesta = new javax.swing.JLabel();
        comboBoxMesta = new javax.swing.JComboBox<>();
        buttonUkloniFilter = new javax.swing.JButton();
        labelPoslovniPartneri = new javax.swing.JLabel();
        comboBoxPoslovniPatneri = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        textAreaPoslovniPartner = new javax.swing.JTextArea();

        labelMesta.setText("Mesta");

        // These placeholder strings are replaced by Mesto objects in popuniComboBoxMesta.
        comboBoxMesta.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        comboBoxMesta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboBoxMestaActionPerformed(evt);
            }
        });

        buttonUkloniFilter.setText("Ukloni filter");
        buttonUkloniFilter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonUkloniFilterActionPerformed(evt);
            }
        });

        labelPoslovniPartneri.setText("Poslovni partneri");

        // These placeholders are replaced by PoslovniPartner objects as soon as
        // popuniComboBoxPoslovniPartneri runs, even for an empty list.
        comboBoxPoslovniPatneri.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        textAreaPoslovniPartner.setColumns(20);
        textAreaPoslovniPartner.setRows(5);
        // The text area sits in a scroll pane so a long partner list can be scrolled.
        jScrollPane1.setViewportView(textAreaPoslovniPartner);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Labels align right in one column and the inputs left in the next. The city combo is
        // fixed at 176 pixels and the button at 112, with a stretchable gap between them, while
        // the partner combo and the scroll pane fill the width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(labelPoslovniPartneri)
                            .addComponent(labelMesta))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(comboBoxMesta, javax.swing.GroupLayout.PREFERRED_SIZE, 176, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(buttonUkloniFilter, javax.swing.GroupLayout.PREFERRED_SIZE, 112, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(comboBoxPoslovniPatneri, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addComponent(jScrollPane1))
                .addContainerGap())
        );
        // The scroll pane keeps a fixed height of 143 pixels, and only the bottom gap grows when
        // the panel is taller.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(comboBoxMesta, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(buttonUkloniFilter))
                    .addComponent(labelMesta))
                .addGap(24, 24, 24)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(labelPoslovniPartneri)
                    .addComponent(comboBoxPoslovniPatneri, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 143, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(59, Short.MAX_VALUE))
        );
    }// </editor-fold>

    /**
     * Removes the city filter by reloading the cities and all partners, the same fill the
     * constructor does.
     */
    private void buttonUkloniFilterActionPerformed(java.awt.event.ActionEvent evt) {
        popuniSve();
    }

    private void comboBoxMestaActionPerformed(java.awt.event.ActionEvent evt) {
        // The selected item is a Mesto once the combo has been filled, or null when it is empty.
        // For null, Kontroler returns an empty list, so both views are cleared.
        Mesto mesto = (Mesto) comboBoxMesta.getSelectedItem();
        try {
            // Kontroler opens the database, loads every partner and keeps those whose postal
            // number equals this city's, so each selection costs one full load.
            ArrayList<PoslovniPartner> partneriIzMesta = Kontroler.getInstance().vratiPoslovnePartnereIzMesta(mesto);
            popuniTextAreaPoslovniPartneri(partneriIzMesta);
            popuniComboBoxPoslovniPartneri(partneriIzMesta);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelPrikazPoslovniPartner.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelPrikazPoslovniPartner.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // Variables declaration - do not modify
    private javax.swing.JButton buttonUkloniFilter;
    private javax.swing.JComboBox comboBoxMesta;
    private javax.swing.JComboBox comboBoxPoslovniPatneri;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel labelMesta;
    private javax.swing.JLabel labelPoslovniPartneri;
    private javax.swing.JTextArea textAreaPoslovniPartner;
    // End of variables declaration

    private void popuniSve() {
        // Runs first because refilling the city combo changes its selection. That fires
        // comboBoxMestaActionPerformed, which fills the partner views with one city's partners,
        // and the full list loaded next overwrites them.
        popuniComboBoxMesta();
        try {
            ArrayList<PoslovniPartner> sviPartneri = Kontroler.getInstance().vratiSvePartnere();
            popuniTextAreaPoslovniPartneri(sviPartneri);
            popuniComboBoxPoslovniPartneri(sviPartneri);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelPrikazPoslovniPartner.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelPrikazPoslovniPartner.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void popuniComboBoxMesta() {
        try {
            // Loaded before the combo is cleared, so a failed load leaves the previous cities in
            // place.
            ArrayList<Mesto> mesta = Kontroler.getInstance().vratiSvaMesta();
            // Clearing sets the selection to null, and adding the first item selects it. Each of
            // these changes fires the city listener, so this refill triggers filtering as a side
            // effect.
            comboBoxMesta.removeAllItems();
            for (Mesto mesto : mesta) {
                comboBoxMesta.addItem(mesto);
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelPrikazPoslovniPartner.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelPrikazPoslovniPartner.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void popuniComboBoxPoslovniPartneri(ArrayList<PoslovniPartner> poslovniPartneri) {
        // Cleared first so a refill never appends to an earlier list. The raw JComboBox type
        // accepts PoslovniPartner objects, which the default renderer shows through toString.
        comboBoxPoslovniPatneri.removeAllItems();
        for (PoslovniPartner poslovniPartner : poslovniPartneri) {
            comboBoxPoslovniPatneri.addItem(poslovniPartner);
        }
    }

    private void popuniTextAreaPoslovniPartneri(ArrayList<PoslovniPartner> poslovniPartneri) {
        // For example, two partners give two lines, each the partner's toString text followed by a
        // newline, and an empty list leaves the area blank.
        textAreaPoslovniPartner.setText("");
        for (PoslovniPartner poslovniPartner : poslovniPartneri) {
            textAreaPoslovniPartner.append(poslovniPartner + "\n");
        }
    }

}
