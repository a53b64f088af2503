/*
 * Shows a grid of rows in a JTable and runs its load cycle. refresh() clears the rows and runs the
 * producer's load routine, which calls loadCommand() per row so loadToBuffer() hands each row to
 * addElement(). It then restores a selection and lets the flow show the variables. The table model
 * reads rows on demand, writing each cell's value into the column's control and showing that
 * control's text.
 */
package com.genexus.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import com.genexus.uifactory.UIFactory;

/**
 * A grid of GXSubfileElement rows over a JTable. Each column shows its cells through the column's
 * control (the row writes the value into it with setColumn). A double click on a row is the
 * grid's action event; a header click sorts when setSortOnClick(true).
 */
public class GXSubfile implements IFocusableControl
{
	private final GXLoadProducer producer;
	private final GXSubfileFlow flow;
	private final GXColumnDefinition[] columns;
	private final List<GXSubfileElement> rows = new ArrayList<>();
	private final List<ActionListener> actionListeners = new ArrayList<>();
	private final Model model = new Model();
	private final JTable table;
	private final JScrollPane scroll;
	/**
	 * Set by the first refresh() and never cleared; afterEvent passes it to autoRefresh as
	 * loadedFirstTime.
	 */
	private boolean loaded;
	private boolean sortOnClick;
	/**
	 * -1 means no sort yet, so the first click on any column sorts ascending.
	 */
	private int sortColumn = -1;
	private boolean sortDescending;

	public GXSubfile(GXLoadProducer producer, GXSubfileFlow flow, boolean b, GXColumnDefinition[] columns, int rows,
					 int rowHeight, GXPanel panel, int x, int y, int width, int height, int titleHeight)
	{
		this.producer = producer;
		this.flow = flow;
		this.columns = columns;
		table = new JTable(model);
		scroll = new JScrollPane(table);
		table.setRowHeight(rowHeight);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With reordering off a view column index always equals the model index, which sort(),
		// cellText and the renderers use directly against the columns array.
		table.getTableHeader().setReorderingAllowed(false);
		table.setFillsViewportHeight(true);
		// Relies on the table having built one column per entry of columns from the model, in the
		// same order.
		for (int i = 0; i < columns.length; i++)
		{
			GXColumnDefinition def = columns[i];
			TableColumn column = table.getColumnModel().getColumn(i);
			column.setPreferredWidth(def.width);
			column.setHeaderValue(def.getTitle());
			column.setCellRenderer(new CellRenderer(def));
			column.setHeaderRenderer(new HeaderRenderer(def));
			def.tableColumn = column;
			def.header = table.getTableHeader();
		}
		table.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				// The table fills the viewport, so a double click below the last row also arrives
				// here; rowAtPoint gives -1 there and no action fires.
				if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e) && table.rowAtPoint(e.getPoint()) >= 0)
				{
					ActionEvent action = new ActionEvent(table, ActionEvent.ACTION_PERFORMED, "");
					for (ActionListener l : new ArrayList<>(actionListeners))
						l.actionPerformed(action);
				}
			}
		});
		table.getTableHeader().addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				int column = table.columnAtPoint(e.getPoint());
				if (sortOnClick && column >= 0)
					sort(column);
			}
		});
		if (panel != null)
			panel.addControl(scroll, x, y, width, height);
	}

	public void addActionListener(ActionListener l)
	{
		actionListeners.add(l);
	}

	public void addFocusListener(FocusListener l)
	{
		table.addFocusListener(l);
	}

	public void setSortOnClick(boolean sortOnClick)
	{
		this.sortOnClick = sortOnClick;
	}

	/** Sorts by a column, ascending; a second click on the same column reverses the order. */
	void sort(int column)
	{
		GXSubfileElement current = getCurrentElement();
		// Example: ascending on column 2, a click on 2 makes it descending, another makes it
		// ascending again; a click on 3 starts ascending.
		sortDescending = column == sortColumn && !sortDescending;
		sortColumn = column;
		// List.sort is stable, so rows that compare equal keep their relative order.
		rows.sort((a, b) -> sortDescending ? b.compareTo(a, column) : a.compareTo(b, column));
		// A full data change makes the JTable drop its selection, so the earlier row is found
		// again by identity and reselected.
		model.fireTableDataChanged();
		select(current);
	}

	/** Reloads the grid: the flow's refresh, then the load routine, then the panel's variables are shown. */
	public void refresh()
	{
		flow.refresh();
		// A reload (a timer refresh among them) keeps the selected row where it was.
		int selected = table.getSelectedRow();
		rows.clear();
		// Tells the table at once that the rows are gone, which also clears its selection before
		// the load adds rows one by one.
		model.fireTableDataChanged();
		try
		{
			producer.runLoad();
		}
		catch (GXLoadInterruptException e)
		{
			// loading stops here; the rows loaded so far stay
		}
		// Runs whether the load ended normally or with GXLoadInterruptException.
		producer.closeCursors();
		loaded = true;
		if (!rows.isEmpty() && table.getSelectedRow() < 0)
		{
			// Keeps the index, not the row: with row 7 selected before and 5 rows loaded, row 4 is
			// selected; with nothing selected before (-1), row 0.
			int row = Math.min(Math.max(selected, 0), rows.size() - 1);
			table.setRowSelectionInterval(row, row);
		}
		flow.refreshScreen();
	}

	boolean isLoaded()
	{
		return loaded;
	}

	GXSubfileFlow getFlow()
	{
		return flow;
	}

	/** Adds one row built from the panel's variables. */
	public void loadCommand()
	{
		producer.loadToBuffer();
	}

	public void addElement(GXSubfileElement element)
	{
		rows.add(element);
		// Reports only the appended row, so the table keeps any selection while rows arrive.
		model.fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
	}

	/** Whether a row is selected. */
	public boolean inValidElement()
	{
		int row = table.getSelectedRow();
		return row >= 0 && row < rows.size();
	}

	/** The selected row, or null. */
	public GXSubfileElement getCurrentElement()
	{
		return inValidElement() ? rows.get(table.getSelectedRow()) : null;
	}

	/** Shows a row again after the panel changed it; a row not in the grid is ignored. */
	public void refreshLineValue(GXSubfileElement element)
	{
		int row = indexOf(element);
		if (row >= 0)
			model.fireTableRowsUpdated(row, row);
	}

	private int indexOf(GXSubfileElement element)
	{
		for (int i = 0; i < rows.size(); i++)
			if (rows.get(i) == element)
				return i;
		return -1;
	}

	private void select(GXSubfileElement element)
	{
		int row = indexOf(element);
		if (row >= 0)
		{
			table.setRowSelectionInterval(row, row);
			table.scrollRectToVisible(table.getCellRect(row, 0, true));
		}
	}

	public GXColumnDefinition getColumn(int index)
	{
		return columns[index];
	}

	public int getRowCount()
	{
		return rows.size();
	}

	public boolean isEventSource(Object source)
	{
		// Also covers components inside the scroll pane, such as the header or a cell editor in
		// the table.
		return source == this || source == table || source == scroll
				|| (source instanceof Component && SwingUtilities.isDescendingFrom((Component) source, scroll));
	}

	public Component getFocusComponent()
	{
		return table;
	}

	private String cellText(int row, int column)
	{
		// The column's control is shared by all rows, so every paint of a cell overwrites it with
		// that row's value; a GXComboBox shows getDescription() instead of getStringValue().
		GXComponent cell = columns[column].guiObject.getGXComponent();
		rows.get(row).setColumn(cell, column);
		return cell instanceof GXComboBox ? ((GXComboBox) cell).getDescription() : cell.getStringValue();
	}

	private class Model extends AbstractTableModel
	{
		public int getRowCount()
		{
			return rows.size();
		}

		public int getColumnCount()
		{
			return columns.length;
		}

		public String getColumnName(int column)
		{
			return columns[column].getTitle();
		}

		public Object getValueAt(int row, int column)
		{
			return cellText(row, column);
		}

		public boolean isCellEditable(int row, int column)
		{
			// A disabled column control makes the whole column read-only; otherwise the flow
			// decides per row through getNoaccept.
			boolean enabled = columns[column].guiObject.isEnabled();
			return enabled && !flow.getNoaccept(column, rows.get(row), enabled);
		}

		public void setValueAt(Object value, int row, int column)
		{
			GXComponent cell = columns[column].guiObject.getGXComponent();
			// The edited value reaches the row through the column control: setValue, then
			// setField.
			cell.setValue(String.valueOf(value));
			rows.get(row).setField(column, cell);
			fireTableRowsUpdated(row, row);
		}
	}

	/** Paints a cell with its column control's font, alignment and (conditional) colours. */
	private class CellRenderer extends DefaultTableCellRenderer
	{
		private final GXColumnDefinition def;
		private final Color back;
		private final Color fore;

		CellRenderer(GXColumnDefinition def)
		{
			this.def = def;
			JComponent c = def.guiObject.getGXComponent().getEventComponent();
			// The control's colours before any conditional colouring, restored on every paint so
			// one row's conditional colours do not carry into the next.
			back = c.getBackground();
			fore = c.getForeground();
			setFont(c.getFont());
			if (c instanceof javax.swing.JTextField)
				setHorizontalAlignment(((javax.swing.JTextField) c).getHorizontalAlignment());
		}

		public Component getTableCellRendererComponent(JTable t, Object value, boolean selected, boolean focus, int row, int column)
		{
			JComponent c = def.guiObject.getGXComponent().getEventComponent();
			c.setBackground(back);
			c.setForeground(fore);
			flow.setConditionalColor(def.guiObject, rows.get(row));
			super.getTableCellRendererComponent(t, value, selected, focus, row, column);
			// Needed after super, which resets the font to the table's.
			setFont(c.getFont());
			// A selected cell keeps the table's selection colours; only unselected cells take the
			// control's, possibly conditional, colours.
			if (!selected)
			{
				setBackground(c.getBackground());
				setForeground(c.getForeground());
			}
			return this;
		}
	}

	private static class HeaderRenderer extends DefaultTableCellRenderer
	{
		private final GXColumnDefinition def;

		HeaderRenderer(GXColumnDefinition def)
		{
			this.def = def;
			setHorizontalAlignment(JLabel.CENTER);
			setBorder(javax.swing.UIManager.getBorder("TableHeader.cellBorder"));
		}

		public Component getTableCellRendererComponent(JTable t, Object value, boolean selected, boolean focus, int row, int column)
		{
			setText(String.valueOf(value));
			setFont(def.titleFont);
			Color back = UIFactory.toColor(def.titleBackColor);
			setOpaque(back != null);
			setBackground(back);
			setForeground(UIFactory.toColor(def.titleForeColor));
			return this;
		}
	}
}
