/*
 * Builds a scroll pane holding a JTable, then fills the table once. It asks Kontroler's singleton
 * for all natural persons and wraps the list in TableModelFizickoLice. popuniTabelu is private and
 * runs only from the constructor, so persons saved later appear only in a newly constructed panel.
 */
package view;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import logic.Kontroler;
import view.model.TableModelFizickoLice;

/**
 * Shows every natural person in a read-only table. Data is loaded during construction.
 */
public class PanelPrikazPoslovnihPartneraTabelarno extends javax.swing.JPanel {

    /**
     * Creates new form PanelPrikazPoslovnihPartneraTabelarno
     */
    public PanelPrikazPoslovnihPartneraTabelarno() {
        initComponents();
        // popuniTabelu needs the table that initComponents creates; if it ran earlier,
        // tablePoslovniPartneri would still be null and setModel would throw.
        popuniTabelu();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        tablePoslovniPartneri = new javax.swing.JTable();

        jScrollPane1.setViewportView(tablePoslovniPartneri);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>

    // Variables declaration - do not modify
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tablePoslovniPartneri;
    // End of variables declaration

    private void popuniTabelu() {
        try {
            // A model is installed only when the whole list loads. On either exception the failure
            // is only logged, so the table keeps its default empty model and the user sees an
            // empty table with no message.
            tablePoslovniPartneri.setModel(new TableModelFizickoLice(Kontroler.getInstance().vratiSvaFizickaLica()));
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelPrikazPoslovnihPartneraTabelarno.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelPrikazPoslovnihPartneraTabelarno.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
