/*
 * Checks that the three UIUtils border helpers each wrap a table in an opaque ImageBorderPanel
 * with a FillLayout. decorateList frames all four sides, addTopBottomBorder the top and bottom,
 * and addRightBorder the right side only. The panels are shown side by side in a packed frame so
 * they get real sizes. Each one is then checked for insets, child and table bounds, and painted
 * into an image whose pixels on each framed side are sampled.
 */
package com.alvavia.ac.ui.panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import unnamed.FieldTableModel;
import unnamed.FillLayout;
import unnamed.ImageBorderPanel;
import unnamed.TableWidget;

class UIUtilsBordersTest {

    @Test
    void bordersFrameATableWithTheirImageAndInsets() throws Exception {
        // Everything runs on the event thread, and an assertion failure inside comes back out of
        // invokeAndWait as an exception that fails the test.
        SwingUtilities.invokeAndWait(() -> {
            final TableWidget[] tables = {new TableWidget(new FieldTableModel<>(List.of())), new TableWidget(new FieldTableModel<>(List.of())), new TableWidget(new FieldTableModel<>(List.of()))};
            final ImageBorderPanel[] panels = {UIUtils.decorateList(tables[0]), UIUtils.addTopBottomBorder(tables[1]), UIUtils.addRightBorder(tables[2])};
            // Expected insets in the same order as panels: 1 on every side, 1 on top and bottom,
            // and 1 on the right only.
            final Insets[] insets = {new Insets(1, 1, 1, 1), new Insets(1, 0, 1, 0), new Insets(0, 0, 0, 1)};
            final JFrame window = new JFrame();
            window.setLayout(new GridLayout(1, 3));
            for (final ImageBorderPanel panel : panels) {
                window.add(panel);
            }
            // Packing and showing the frame gives the panels real bounds and makes isShowing true.
            window.pack();
            window.setVisible(true);
            for (int k = 0; k < 3; k++) {
                final ImageBorderPanel p = panels[k];
                final Insets i = p.getInsets();
                assertEquals(insets[k], i);
                assertSame(tables[k], p.getComponent(0));
                assertTrue(p.getLayout() instanceof FillLayout && p.isOpaque() && p.isShowing());
                // FillLayout places the table inside the insets. For the right-only panel that
                // means x 0 and width w - 1.
                assertEquals(i.left, tables[k].getX());
                assertEquals(p.getWidth() - i.left - i.right, tables[k].getWidth());
                final int w = p.getWidth(), h = p.getHeight();
                final BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                p.paint(image.getGraphics());
                // the blank (white) artwork fills each framed side
                final int[][] sides = {{w / 2, 0, i.top}, {0, h / 2, i.left}, {w / 2, h - 1, i.bottom}, {w - 1, h / 2, i.right}};
                for (final int[] s : sides) {
                    // Sides with a zero inset are skipped, so addRightBorder is checked only at (w
                    // - 1, h / 2).
                    if (s[2] > 0) {
                        // The mask drops the alpha byte that getRGB always sets, leaving pure RGB
                        // white to compare.
                        assertEquals(0xFFFFFF, image.getRGB(s[0], s[1]) & 0xFFFFFF);
                    }
                }
            }
            window.dispose();
        });
    }
}
