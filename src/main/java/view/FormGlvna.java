/*
 * Opens the application's main window, whose only content is a menu bar with an entry menu (Unos)
 * and a display menu (Prikaz). Each of the five wired menu items builds a fresh panel, places it
 * in a modal JDialog owned by this frame and shows it. The panel does its own loading and saving
 * through Kontroler. main sets the Nimbus look and feel when it is installed, then creates the
 * frame on the Swing event thread.
 */
package view;

import javax.swing.JDialog;

public class FormGlvna extends javax.swing.JFrame {

    public FormGlvna() {
        // Builds every component and wires the listeners before any caller shows the frame.
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jMenuItem1 = new javax.swing.JMenuItem();
        menuBarGlavniMeni = new javax.swing.JMenuBar();
        menuUnos = new javax.swing.JMenu();
        menuItemUnosMesta = new javax.swing.JMenuItem();
        menuItemUnosPoslovnogPartnera = new javax.swing.JMenuItem();
        menuItemUnosFizickihLicaTablarno = new javax.swing.JMenuItem();
        menuPrikaz = new javax.swing.JMenu();
        menuItemPoslovniPartner = new javax.swing.JMenuItem();
        menuItemPrikazPoslovnihPartneraTabelarno = new javax.swing.JMenuItem();

        jMenuItem1.setText("jMenuItem1");

        // Closing this frame ends the whole program, not just the window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        menuUnos.setText("Unos");

        menuItemUnosMesta.setText("Mesto");
        // Each menu listener only forwards to a private handler below, so behaviour changes belong
        // in those handlers rather than in this generated block.
        menuItemUnosMesta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemUnosMestaActionPerformed(evt);
            }
        });
        menuUnos.add(menuItemUnosMesta);

        menuItemUnosPoslovnogPartnera.setText("Poslovni partner");
        menuItemUnosPoslovnogPartnera.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemUnosPoslovnogPartneraActionPerformed(evt);
            }
        });
        menuUnos.add(menuItemUnosPoslovnogPartnera);

        menuItemUnosFizickihLicaTablarno.setText("Fizicko lice tabelarno");
        menuItemUnosFizickihLicaTablarno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemUnosFizickihLicaTablarnoActionPerformed(evt);
            }
        });
        menuUnos.add(menuItemUnosFizickihLicaTablarno);

        // Menus and items appear in the order they are added: Unos before Prikaz, and the items
        // within each menu in the order of the add calls above.
        menuBarGlavniMeni.add(menuUnos);

        menuPrikaz.setText("Prikaz");

        menuItemPoslovniPartner.setText("Poslovni partner");
        menuItemPoslovniPartner.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemPoslovniPartnerActionPerformed(evt);
            }
        });
        menuPrikaz.add(menuItemPoslovniPartner);

        menuItemPrikazPoslovnihPartneraTabelarno.setText("Poslovni partner (tabela)");
        menuItemPrikazPoslovnihPartneraTabelarno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemPrikazPoslovnihPartneraTabelarnoActionPerformed(evt);
            }
        });
        menuPrikaz.add(menuItemPrikazPoslovnihPartneraTabelarno);

        menuBarGlavniMeni.add(menuPrikaz);

        setJMenuBar(menuBarGlavniMeni);

        // The content pane holds no components, so the layout only reserves a stretchable empty
        // area with a preferred size of 400 by 279 pixels.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 279, Short.MAX_VALUE)
        );

        // pack sizes the frame to that preferred area plus the menu bar.
        pack();
    }// </editor-fold>

    private void menuItemUnosMestaActionPerformed(java.awt.event.ActionEvent evt) {
        // A new panel is built on every click, so it loads current data each time the dialog
        // opens.
        PanelUnosMesta panel = new PanelUnosMesta();
        // The true flag makes the dialog modal, which blocks input to this frame while the dialog
        // is open.
        JDialog dialog = new JDialog(this, "Unos mesta!", true);
        dialog.add(panel);
        dialog.pack();
        // For a modal dialog, setVisible does not return until the dialog is closed, so the next
        // line runs only after that.
        dialog.setVisible(true);
        // Prints once the entry dialog has been closed, whatever the user did in it.
        System.out.println("OK");
    }

    private void menuItemUnosPoslovnogPartneraActionPerformed(java.awt.event.ActionEvent evt) {
        PanelUnosPoslovnihPartnera panel = new PanelUnosPoslovnihPartnera();
        JDialog dialog = new JDialog(this, "Unos poslovnih partnera!", true);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }

    private void menuItemPoslovniPartnerActionPerformed(java.awt.event.ActionEvent evt) {
        // This panel's constructor queries the database through Kontroler before the dialog
        // exists, so a slow load delays the dialog's appearance.
        PanelPrikazPoslovniPartner panel = new PanelPrikazPoslovniPartner();
        JDialog dialog = new JDialog(this, "Prikaz poslovnih partnera!", true);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }

    private void menuItemPrikazPoslovnihPartneraTabelarnoActionPerformed(java.awt.event.ActionEvent evt) {
        PanelPrikazPoslovnihPartneraTabelarno panel = new PanelPrikazPoslovnihPartneraTabelarno();
        // Shares its title with the other display dialog; only the panel inside differs.
        JDialog dialog = new JDialog(this, "Prikaz poslovnih partnera!", true);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }

    private void menuItemUnosFizickihLicaTablarnoActionPerformed(java.awt.event.ActionEvent evt) {
        // Follows the same pattern as the other handlers: a new panel in a modal dialog that
        // blocks until it is closed.
        PanelUnosFizickihLicaTabelarno panel = new PanelUnosFizickihLicaTabelarno();
        JDialog dialog = new JDialog(this, "Unos fizickih lica!", true);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Walks the installed look-and-feels and applies the first one named Nimbus. When none
            // matches, the loop ends without a change and Swing keeps its default.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    // Stops at the first match so no later entry can replace it.
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure to apply the look and feel is logged as severe, and startup continues
            // with the default.
            java.util.logging.Logger.getLogger(FormGlvna.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FormGlvna.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FormGlvna.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FormGlvna.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Runs on the event dispatch thread, where Swing components must be created and shown.
            public void run() {
                new FormGlvna().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JMenuItem jMenuItem1;
    /**
     * Component fields are assigned only in initComponents and are null before it runs.
     */
    private javax.swing.JMenuBar menuBarGlavniMeni;
    private javax.swing.JMenuItem menuItemPoslovniPartner;
    private javax.swing.JMenuItem menuItemPrikazPoslovnihPartneraTabelarno;
    private javax.swing.JMenuItem menuItemUnosFizickihLicaTablarno;
    private javax.swing.JMenuItem menuItemUnosMesta;
    private javax.swing.JMenuItem menuItemUnosPoslovnogPartnera;
    private javax.swing.JMenu menuPrikaz;
    private javax.swing.JMenu menuUnos;
    // End of variables declaration
}
