/*
 * Offers a form with a PTT field, a name field and a save button. On save it parses the PTT,
 * builds a Mesto and inserts it through Kontroler, then reports the outcome in a dialog. The
 * fields are not cleared after success or failure, so the same values can be corrected and sent
 * again.
 */
package view;

import domain.Mesto;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import logic.Kontroler;

/**
 * Enters one city: its postal number (PTT) and name.
 */
public class PanelUnosMesta extends javax.swing.JPanel {

    /**
     * Creates new form PanelUnosMesta
     */
    public PanelUnosMesta() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        labelPtt = new javax.swing.JLabel();
        textFieldPtt = new javax.swing.JTextField();
        labelNaziv = new javax.swing.JLabel();
        textFieldNaziv = new javax.swing.JTextField();
        buttonSacuvaj = new javax.swing.JButton();

        labelPtt.setText("PTT");

        labelNaziv.setText("Naziv");

        buttonSacuvaj.setText("Sacuvaj");
        buttonSacuvaj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonSacuvajActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The two labels share a right-aligned column 16 pixels from the left edge. After an
        // 18-pixel gap the fields share a second column that grows with the panel, and the button
        // is pinned to that column's right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(labelPtt)
                    .addComponent(labelNaziv))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(textFieldPtt, javax.swing.GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                    .addComponent(textFieldNaziv)
                    .addComponent(buttonSacuvaj, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        // Each label sits on its field's baseline, with 18-pixel gaps between rows. The closing
        // container gap takes any extra height, so the form stays at the top of the panel.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelPtt)
                    .addComponent(textFieldPtt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelNaziv)
                    .addComponent(textFieldNaziv, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(buttonSacuvaj)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>

    private void buttonSacuvajActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // trim lets input such as " 11000 " parse. Anything that is not a whole int, such as
            // an empty field, 11 000 or a number beyond int range, throws NumberFormatException
            // before Kontroler is reached, so nothing is inserted.
            int ptt = Integer.parseInt(textFieldPtt.getText().trim());
            // The name is only trimmed; this panel makes no other check on it.
            Kontroler.getInstance().ubaciMesto(new Mesto(ptt, textFieldNaziv.getText().trim()));
            // Reached only when ubaciMesto returns without throwing.
            JOptionPane.showMessageDialog(this, "Mesto je sacuvano.");
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, "PTT mora biti ceo broj.", "Greska", JOptionPane.ERROR_MESSAGE);
        } catch (ClassNotFoundException | SQLException ex) {
            // A missing driver class and any SQL error are both logged with their stack trace and
            // shown with the same text. The tests show that a PTT already in use raises
            // SQLException.
            Logger.getLogger(PanelUnosMesta.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "Mesto nije sacuvano. Mozda mesto sa tim PTT vec postoji.", "Greska", JOptionPane.ERROR_MESSAGE);
        }
    }

    // Variables declaration - do not modify
    private javax.swing.JButton buttonSacuvaj;
    private javax.swing.JLabel labelNaziv;
    private javax.swing.JLabel labelPtt;
    private javax.swing.JTextField textFieldNaziv;
    private javax.swing.JTextField textFieldPtt;
    // End of variables declaration

}
