/*
 * A Swing table model with the same eight columns as the read-only person table, but every cell
 * accepts edits. setValueAt writes each edit straight back into the listed FizickoLice object or
 * its address. Callers can add a person, which refreshes attached tables, and can fetch a single
 * row or the whole backing list.
 */
package view.model;

import domain.FizickoLice;
import domain.Mesto;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class TableModelFizickoLiceEditable extends AbstractTableModel {

    /**
     * The list is shared with the caller. dodajFizickoLice appends to this same list, and
     * vratiFizickaLica returns it.
     */
    ArrayList<FizickoLice> fizickaLica;

    String[] columnNames = new String[]{"poslovniPartnerID", "Ime", "Prezime", "JMBG", "Ulica", "Broj","Mesto","Kontakt"};

    public TableModelFizickoLiceEditable(ArrayList<FizickoLice> fizickaLica) {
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

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // All columns are editable, the ID column included.
        return true;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // Edits change the listed object in place, so anyone holding the same list or object sees
        // the new value.
        FizickoLice fl = fizickaLica.get(rowIndex);
        switch(columnIndex){
            case 0:
                // The ID is parsed from the value's text, so "42" becomes 42. Text that is not a
                // whole number throws NumberFormatException, and the object is left unchanged.
                fl.setPoslovniPartnerID(Integer.parseInt(aValue.toString()));
                break;
            case 1:
                fl.setIme(aValue.toString());
                break;
            case 2:
                fl.setPrezime(aValue.toString());
                break;
            case 3:
                fl.setJmbg(aValue.toString());
                break;
            case 4:
                fl.getAdresa().setUlica(aValue.toString());
                break;
            case 5:
                fl.getAdresa().setBroj(aValue.toString());
                break;
            case 6:
                // This column is cast rather than converted from text, so its editor must hand
                // back a Mesto object; any other type throws ClassCastException.
                fl.getAdresa().setMesto((Mesto) aValue);
                break;
            case 7:
                // The switch has no default case, so an index outside 0 to 7 leaves the row as it
                // was.
                fl.setKontakt(aValue.toString());
                break;
        }
    }

    public FizickoLice vratiFizickoLice(int rowIndex) {
        // rowIndex is an index into the model's list; outside 0 to size-1 the list throws
        // IndexOutOfBoundsException.
        return fizickaLica.get(rowIndex);
    }

    public void dodajFizickoLice(FizickoLice fizickoLice) {
        fizickaLica.add(fizickoLice);
        // The event tells attached tables to reread every row, so the new person appears at the
        // end of the table.
        fireTableDataChanged();
    }

    public ArrayList<FizickoLice> vratiFizickaLica() {
        return fizickaLica;
    }


}
