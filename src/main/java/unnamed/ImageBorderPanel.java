package unnamed;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Panel framed by a nine-part image (resource path): the insets setFrameInsets(EdgeInsets) are the
 * frame's width on each side, cut from the image's edges and corners, with the content inside.
 */
public final class ImageBorderPanel extends JPanel {
    private final Image image;

    public ImageBorderPanel(final String imagePath) {
        image = new ImageIcon(ImageBorderPanel.class.getResource("/" + imagePath)).getImage();
        setOpaque(false);
    }

    public final void setFrameInsets(final EdgeInsets insets) {
        setBorder(new EmptyBorder(insets));
    }

    public final void setContentLayout(final FillLayout layout) {
        setLayout(layout);
    }

    /** Whether the panel fills its background. */
    public final void setBackgroundFilled(final boolean opaque) {
        setOpaque(opaque);
    }

    public final void addContent(final TableWidget content) {
        add(content);
    }

    @Override
    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        final Insets i = getInsets();
        final int w = image.getWidth(null);
        final int h = image.getHeight(null);
        final int[] dx = {0, i.left, getWidth() - i.right, getWidth()};
        final int[] dy = {0, i.top, getHeight() - i.bottom, getHeight()};
        final int[] sx = {0, i.left, w - i.right, w};
        final int[] sy = {0, i.top, h - i.bottom, h};
        for (int r = 0; r < 3; r++) {
            for (int k = 0; k < 3; k++) {
                if (r != 1 || k != 1) {
                    g.drawImage(image, dx[k], dy[r], dx[k + 1], dy[r + 1], sx[k], sy[r], sx[k + 1], sy[r + 1], null);
                }
            }
        }
    }
}
