/*
 * Creates the Swing components behind a work panel's labels, buttons, pictures and group boxes,
 * places each one on the given GXPanel at its x, y, width and height, and returns it through the
 * interface the panel code uses. Colour values pass through toColor, where NO_COLOR becomes null
 * and leaves the component transparent or on its inherited colour. Button captions go through
 * stripMnemonic and multi-line label captions through an HTML conversion. Images come from
 * loadImage, which tries a class resource before a file and scales the picture to the control.
 */
package com.genexus.uifactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import com.genexus.ui.GXPanel;

/**
 * Builds the labels, buttons, images and group boxes of a work panel on Swing, and maps the
 * Windows colours and fonts the forms name.
 */
public class UIFactory
{
	/** Colour value meaning "no colour" (transparent, or the default). */
	public static final int NO_COLOR = Integer.MAX_VALUE;

	/** Windows system colour by index: 5 window, 6 window frame, 8 window text, 15 button face, 18 button text. */
	public static int getColor(int index)
	{
		// Only indexes 5 and 15 have their own value; every other index, including 6, 8 and 18,
		// falls to 0x000000.
		switch (index)
		{
			case 5:  return 0xFFFFFF;
			case 15: return 0xD4D0C8;
			default: return 0x000000;
		}
	}

	/** The Swing colour of a colour value; null for NO_COLOR. */
	public static Color toColor(int color)
	{
		// new Color(int) takes the low 24 bits as RGB, so a value such as 0xD4D0C8 from getColor
		// maps directly.
		return color == NO_COLOR ? null : new Color(color);
	}

	/** style 0 plain, 1 bold; size in points (a Windows point size, one pixel larger here). */
	public static Font getFont(String face, int style, int size)
	{
		String name = face;
		// Courier faces map to the logical monospaced font, and "MS " faces, Arial and Tahoma map
		// to sans-serif; any other face is passed on unchanged. face must not be null, since
		// startsWith is called on it. Example: ("Tahoma", 1, 8) gives a bold sans-serif font of
		// size 9.
		if ("Courier New".equalsIgnoreCase(face) || "Courier".equalsIgnoreCase(face))
			name = Font.MONOSPACED;
		else if (face.startsWith("MS ") || "Arial".equalsIgnoreCase(face) || "Tahoma".equalsIgnoreCase(face))
			name = Font.SANS_SERIF;
		return new Font(name, (style & 1) != 0 ? Font.BOLD : Font.PLAIN, size + 1);
	}

	public static String getUIName()
	{
		return "Swing";
	}

	/** There is no MDI frame on this runtime. */
	public static Frame getMDIFrame()
	{
		return null;
	}

	/** A label; align is java.awt.Label.LEFT/CENTER/RIGHT; lines are separated by newlines. */
	public static ILabel getLabel(GXPanel panel, String caption, int align, int backColor, int foreColor,
								  Font font, boolean border, int flags, int x, int y, int width, int height)
	{
		Label label = new Label(caption, align);
		label.setFont(font);
		// Only a real back colour makes the label opaque; with NO_COLOR it stays transparent and
		// the panel shows through.
		Color back = toColor(backColor);
		if (back != null)
		{
			label.setOpaque(true);
			label.setBackground(back);
		}
		// With NO_COLOR this passes null, and Swing then takes the foreground from the parent.
		label.setForeground(toColor(foreColor));
		if (border)
			label.setBorder(BorderFactory.createEtchedBorder());
		panel.addControl(label, x, y, width, height);
		return label;
	}

	public static IGXButton getGXButton(GXPanel panel, String caption, int x, int y, int width, int height, Font font)
	{
		Button button = new Button();
		button.setFont(font);
		button.setCaption(caption);
		panel.addControl(button, x, y, width, height);
		return button;
	}

	/** A button showing a picture (a resource beside this class, else a file in the working directory). */
	public static IGXButton getGXButton(GXPanel panel, String imageFile, int x, int y, int width, int height)
	{
		Button button = new Button();
		// The picture is scaled 4 pixels smaller than the button each way, so a 24x24 button gets
		// 20x20. A button 4 pixels or less in either direction gets the image unscaled, because
		// loadImage then sees a non-positive size.
		Image image = loadImage(imageFile, width - 4, height - 4);
		if (image != null)
			button.setIcon(new ImageIcon(image));
		panel.addControl(button, x, y, width, height);
		return button;
	}

	public static IGXImage getGXImage(GXPanel panel, String imageFile, int x, int y, int width, int height)
	{
		Picture picture = new Picture();
		Image image = loadImage(imageFile, width, height);
		if (image != null)
			picture.setIcon(new ImageIcon(image));
		panel.addControl(picture, x, y, width, height);
		return picture;
	}

	/** A group box drawn behind the other controls; lineWidth is the frame's width in pixels. */
	public static IGXRectangle getGXRectangle(GXPanel panel, int type, int x, int y, int width, int height,
											  int backColor, int lineColor, int lineWidth)
	{
		// A NO_COLOR line colour falls back to black, and the frame is half of lineWidth but never
		// under 1: 1 and 2 give 1, and 5 gives 2.
		Rectangle rect = new Rectangle(toColor(lineColor) == null ? Color.BLACK : toColor(lineColor), Math.max(1, lineWidth / 2));
		Color back = toColor(backColor);
		if (back != null)
		{
			rect.setOpaque(true);
			rect.setBackground(back);
		}
		panel.addBackground(rect, x, y, width, height);
		return rect;
	}

	static Image loadImage(String name, int width, int height)
	{
		try
		{
			// A class-relative resource wins over a file of the same name in the working
			// directory. When neither exists, image stays null and null is returned; ImageIO.read
			// also returns null for data it cannot decode.
			URL url = UIFactory.class.getResource(name);
			Image image = null;
			if (url != null)
				image = ImageIO.read(url);
			else if (new File(name).isFile())
				image = ImageIO.read(new File(name));
			// A zero or negative size keeps the image's own size.
			if (image == null || width <= 0 || height <= 0)
				return image;
			return image.getScaledInstance(width, height, Image.SCALE_SMOOTH);
		}
		catch (java.io.IOException e)
		{
			// A read error yields null, so the caller adds the control without a picture.
			return null;
		}
	}

	/** Removes the '&' mnemonic marker ("&&" stays a literal '&'). */
	static String stripMnemonic(String caption, int[] mnemonic)
	{
		// mnemonic[0] is reset first and set only from the first marked character, upper-cased.
		// "&File" gives "File" with 'F', and "Save && E&xit" gives "Save & Exit" with 'X'. A
		// trailing '&' has no next character, so it stays as a literal '&' and sets no mnemonic.
		StringBuilder sb = new StringBuilder();
		mnemonic[0] = 0;
		for (int i = 0; i < caption.length(); i++)
		{
			char c = caption.charAt(i);
			if (c == '&' && i + 1 < caption.length())
			{
				i++;
				c = caption.charAt(i);
				if (c != '&' && mnemonic[0] == 0)
					mnemonic[0] = Character.toUpperCase(c);
			}
			sb.append(c);
		}
		return sb.toString();
	}

	static class Button extends JButton implements IGXButton
	{
		/**
		 * Starts at 1, so getGXEnabled reports enabled before any setGXEnabled call. It keeps the
		 * exact int passed, while Swing only sees enabled != 0.
		 */
		private int gxEnabled = 1;

		Button()
		{
			setMargin(new java.awt.Insets(0, 0, 0, 0));
		}

		public void setTooltip(String text)
		{
			setToolTipText(text);
		}

		public void setGXEnabled(int enabled)
		{
			gxEnabled = enabled;
			setEnabled(enabled != 0);
		}

		public int getGXEnabled()
		{
			return gxEnabled;
		}

		public boolean isEventSource(Object source)
		{
			return source == this;
		}

		public void setGXVisible(int visible)
		{
			setVisible(visible != 0);
		}

		public void setFiresEvents(boolean fires)
		{
		}

		public void setCaption(String caption)
		{
			int[] mnemonic = new int[1];
			// With no '&' marker, mnemonic[0] stays 0, which clears any earlier mnemonic.
			setText(stripMnemonic(caption, mnemonic));
			setMnemonic(mnemonic[0]);
		}

		public Component getFocusComponent()
		{
			return this;
		}
	}

	static class Label extends JLabel implements ILabel
	{
		private String caption;
		private boolean autoresize;

		Label(String caption, int align)
		{
			// align 2 is right, 1 is centre and anything else is left, matching the RIGHT, CENTER
			// and LEFT values of java.awt.Label.
			setHorizontalAlignment(align == 2 ? SwingConstants.RIGHT : align == 1 ? SwingConstants.CENTER : SwingConstants.LEFT);
			setVerticalAlignment(SwingConstants.TOP);
			// Runs while autoresize is still false, so the constructor never resizes.
			setCaption(caption);
		}

		public String getCaption()
		{
			return caption;
		}

		public void setCaption(String caption)
		{
			// A null caption is kept as an empty one, so getCaption never returns null.
			this.caption = caption == null ? "" : caption;
			if (this.caption.indexOf('\n') < 0 && this.caption.indexOf('\r') < 0)
				setText(this.caption);
			else
			{
				// '&' is escaped first so the entities added for '<' and '>' are not escaped
				// again. "\r\n" is folded before a lone '\r' so that a CRLF gives one <br>; for
				// example "a<b\r\nc" becomes "<html>a&lt;b<br>c</html>".
				String html = this.caption.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
						.replace("\r\n", "\n").replace('\r', '\n').replace("\n", "<br>");
				setText("<html>" + html + "</html>");
			}
			// With autoresize on, each caption change resizes the label to the new text's
			// preferred size.
			if (autoresize)
				setSize(getPreferredSize());
		}

		public void setGXVisible(int visible)
		{
			setVisible(visible != 0);
		}

		public void setAutoresize(int autoresize)
		{
			this.autoresize = autoresize != 0;
			if (this.autoresize)
				setSize(getPreferredSize());
		}

		/**
		 * True during paintImmediately, so a repaint call made while painting only queues a
		 * request instead of painting again.
		 */
		private boolean painting;

		/** Paints now; Swing's own repaint requests made while painting only queue. */
		public void repaint()
		{
			super.repaint();
			// Painting at once happens only on the event dispatch thread and only when the label
			// is on screen; elsewhere the request queued by super.repaint is all that happens.
			if (!painting && isShowing() && javax.swing.SwingUtilities.isEventDispatchThread())
			{
				painting = true;
				try
				{
					paintImmediately(0, 0, getWidth(), getHeight());
				}
				finally
				{
					painting = false;
				}
			}
		}
	}

	static class Rectangle extends JPanel implements IGXRectangle
	{
		private final TitledBorder border;

		Rectangle(Color line, int width)
		{
			// A null layout, so any child is placed by its own bounds.
			super(null);
			setOpaque(false);
			border = BorderFactory.createTitledBorder(BorderFactory.createLineBorder(line, width), "");
			setBorder(border);
		}

		public void setCaption(String caption)
		{
			border.setTitle(caption);
			// The border holds no link to this panel, so repaint is what makes the new title show.
			repaint();
		}

		public void setFontBold(int bold)
		{
			// The border's title font may be null; then the panel's own font is the base for the
			// bold or plain variant.
			Font f = border.getTitleFont() != null ? border.getTitleFont() : getFont();
			border.setTitleFont(f.deriveFont(bold != 0 ? Font.BOLD : Font.PLAIN));
			repaint();
		}

		public void setGXVisible(int visible)
		{
			setVisible(visible != 0);
		}
	}

	static class Picture extends JLabel implements IGXImage
	{
		Picture()
		{
			setHorizontalAlignment(SwingConstants.CENTER);
		}
	}
}
