/*
 * A read-only Swing table model that shows a list of FizickoLice objects as rows, one row per list
 * entry in list order, across eight fixed columns. Each cell is read on demand from the person
 * object, and the street, number and place columns are read from the person's nested address.
 */
package view.model;

import domain.FizickoLice;
import domain.Mesto;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class TableModelFizickoLice extends AbstractTableModel {

    /**
     * The list passed to the constructor is kept by reference. Changes made to it elsewhere show
     * up only when the table next reads the rows.
     */
    ArrayList<FizickoLice> fizickaLica;

    String[] columnNames = new String[]{"poslovniPartnerID", "Ime", "Prezime", "JMBG", "Ulica", "Broj","Mesto","Kontakt"};

    public TableModelFizickoLice(ArrayList<FizickoLice> fizickaLica) {
        this.fizickaLica = fizickaLica;
    }

    @Override
    public String getColumnName(int column) {
        return columnNames[column];
    }

    @Override
    public int getRowCount() {
        return fizickaLica.size();
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Columns 4 to 6 go through getAdresa(), so every person in the list needs an address set
        // before the table draws them.
        FizickoLice fizickoLice = fizickaLica.get(rowIndex);
        switch (columnIndex) {
            case 0:
                return fizickoLice.getPoslovniPartnerID();
            case 1:
                return fizickoLice.getIme();
            case 2:
                return fizickoLice.getPrezime();
            case 3:
                return fizickoLice.getJmbg();
            case 4:
                return fizickoLice.getAdresa().getUlica();
            case 5:
                return fizickoLice.getAdresa().getBroj();
            case 6:
                return fizickoLice.getAdresa().getMesto();
            case 7:
                return fizickoLice.getKontakt();
            default:
                return null;
        }

    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Column types follow the same order as columnNames and getValueAt. Column 0 is reported
        // as Integer and column 6 as Mesto, so a JTable picks renderers and sorting by those types
        // rather than treating every cell as text.
        switch(columnIndex){
            case 0:
                return Integer.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                return String.class;
            case 4:
                return String.class;
            case 5:
                return String.class;
            case 6:
                return Mesto.class;
            case 7:
                return String.class;
            default:
                return null;
        }
    }

}
