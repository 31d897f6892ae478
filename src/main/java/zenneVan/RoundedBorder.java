package zenneVan;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import javax.swing.border.Border;

/**
 * Border with rounded corners of the given radius, used on the text fields, buttons, panels and
 * combo boxes of cScout.
 */
class RoundedBorder implements Border {

	private int radius;

	RoundedBorder(int radius) {
		this.radius = radius;
	}

	public Insets getBorderInsets(Component c) {
		// The bottom inset is one pixel larger and the right one pixel smaller than the top and
		// left insets.
		return new Insets(radius + 1, radius + 1, radius + 2, radius);
	}

	public boolean isBorderOpaque() {
		return true;
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		// Width and height less one keep the right and bottom edges of the outline inside the
		// component.
		g.drawRoundRect(x, y, width - 1, height - 1, radius, radius);
	}
}
