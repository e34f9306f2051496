/*
 * Drives welbeVel_2 as a caller would: on the event dispatch thread, inside a shown 700 by 700
 * frame, sending it properties through an IndependentInteraction_2. Before each test a fresh
 * frame, interaction and component are set up, and the component is added to the content pane and
 * sized 350 by 350 through properties; afterwards the frame is disposed. Mouse events are
 * dispatched straight to the component, and what it draws is read back from the pixels of its
 * welbeVelImage. Tests that make the component adapt find its replacement through current().
 */
package welbeVel;

import static org.junit.jupiter.api.Assertions.*;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import selectedElemListener.selectedElemListener_2;

// Runs the component as a caller joins it: in a shown frame, driven through IndependentInteraction_2.
class welbeVel_2Test {

	JFrame frame;
	Container pane;
	IndependentInteraction_2 interaction;
	welbeVel_2 comp;
	/**
	 * Each click's infos are copied on arrival, so later changes to the Vector the component
	 * passes do not alter what was recorded.
	 */
	Vector clicks = new Vector();
	int moves = 0;

	selectedElemListener_2 listener = new selectedElemListener_2() {
		public void mouseMovingOnElem() { moves++; }
		public void elemClicked(Vector infos) { clicks.add(new Vector(infos)); }
	};

	/**
	 * Builds a [name, params] property with a single parameter, the shape addProperty hands to
	 * listeners.
	 */
	static Vector prop(String name, Object value) {
		Vector params = new Vector();
		params.add(value);
		Vector property = new Vector();
		property.add(name);
		property.add(params);
		return property;
	}

	/**
	 * invokeAndWait blocks until the runnable ends and rethrows its failure wrapped, so a failed
	 * assertion inside still fails the test.
	 */
	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	// a point inside the hit box of label j of a circle
	static int[] pointOn(welbeVel_2 c, int circle, int j) {
		// Shifts the stored position 2 right and 3 up, so a position of (60, 270) gives the point
		// (62, 267).
		int[] p = ((int[][]) c.elemPositions.elementAt(circle))[j];
		return new int[] {p[0] + 2, p[1] - 3};
	}

	static void mouse(welbeVel_2 c, int id, int[] p) {
		// dispatchEvent handles the event before returning, so the next assertion sees its
		// effects.
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, p[0], p[1], 1, false));
	}

	/**
	 * Scans x to x+width inclusive and from 10 above to 5 below y, for any pixel of exactly the
	 * given colour.
	 */
	static boolean drawnIn(welbeVel_2 c, Color color, int x, int y, int width) {
		for (int i = x; i <= x + width; i++)
			for (int k = y - 10; k <= y + 5; k++)
				if (c.welbeVelImage.getRGB(i, k) == color.getRGB()) return true;
		return false;
	}

	welbeVel_2 current() {
		// Fails unless the pane holds exactly one child, so a replacement that left the old
		// component in place is caught.
		assertEquals(1, pane.getComponentCount());
		return (welbeVel_2) pane.getComponent(0);
	}

	@BeforeEach
	void show() throws Exception {
		edt(() -> {
			frame = new JFrame();
			pane = frame.getContentPane();
			pane.setLayout(null);
			frame.setSize(700, 700);
			frame.setVisible(true);
			interaction = new IndependentInteraction_2();
			comp = new welbeVel_2();
			comp.setIndependentInteraction(interaction);
			interaction.addProperty(prop("add", pane));
			interaction.addProperty(prop("setSize", new int[] {350, 350}));
		});
	}

	@AfterEach
	void dispose() throws Exception {
		edt(() -> frame.dispose());
	}

	@Test
	void labelsLaidOutOnCirclesAndDrawn() throws Exception {
		edt(() -> {
			assertEquals(102, comp.getData().size());
			// Radii about the centre (45, 275) at size 350, within one pixel for rounding. Circle
			// c holds 3 + 7c labels, so 3, 10, 17, 24 and 31, 85 in all; each position array is
			// one longer because slot 0 is unused.
			int[] radii = {22, 72, 115, 151, 180};
			for (int circle = 0; circle < radii.length; circle++) {
				int[][] positions = (int[][]) comp.elemPositions.elementAt(circle);
				assertEquals(3 + 7 * circle + 1, positions.length);
				for (int j = 1; j < positions.length; j++)
					assertEquals(radii[circle], Math.hypot(positions[j][0] - 45, positions[j][1] - 275), 1);
			}
			int[] lengths = (int[]) comp.elemLengths.elementAt(1);
			// Stored lengths are pixel widths in 12 point plain Helvetica; label 1 of circle 1 is
			// dimitri.
			assertEquals(comp.getFontMetrics(new Font("Helvetica", Font.PLAIN, 12)).stringWidth("dimitri"), lengths[1]);
			int[] p = ((int[][]) comp.elemPositions.elementAt(0))[1];
			// A label that is not hovered is looked for in blue, and the background corner in
			// green.
			assertTrue(drawnIn(comp, Color.blue, p[0], p[1], 20));
			assertEquals(Color.green.getRGB(), comp.welbeVelImage.getRGB(0, 0));
		});
	}

	@Test
	void givenDataIsDrawnWithoutSampleNames() throws Exception {
		edt(() -> {
			Vector data = new Vector();
			data.add("alpha");
			welbeVel_2 set = new welbeVel_2();
			set.setData(data);
			welbeVel_2 constructed = new welbeVel_2(data);
			pane.add(set);
			pane.add(constructed);
			set.setSize(350, 350);
			constructed.setSize(350, 350);
			assertEquals(1, data.size());
			assertEquals(1, set.elemPositions.size());
		});
	}

	@Test
	void hoverHighlightsLabelAndTellsListeners() throws Exception {
		edt(() -> {
			comp.addselectedElemListener(listener);
			mouse(comp, MouseEvent.MOUSE_MOVED, pointOn(comp, 1, 1));
			// Label 1 of circle 1 is index 3, the first after circle 0's three labels, and the
			// hover sends one moving notice.
			assertEquals(3, comp.currentElem);
			assertEquals(1, moves);
			int[] p = ((int[][]) comp.elemPositions.elementAt(1))[1];
			assertTrue(drawnIn(comp, Color.red, p[0], p[1], 20));
			mouse(comp, MouseEvent.MOUSE_MOVED, new int[] {340, 5});
			// Off every label the selected element becomes -10 and no moving notice is sent.
			assertEquals(-10, comp.currentElem);
			// Circle 5 has 3 + 35 slots, but only 102 - 85 = 17 labels remain for it, so slot 20
			// is empty.
			mouse(comp, MouseEvent.MOUSE_MOVED, pointOn(comp, 5, 20)); // unfilled slot of the last circle
			assertEquals(-10, comp.currentElem);
			assertEquals(1, moves);
			mouse(comp, MouseEvent.MOUSE_MOVED, pointOn(comp, 0, 3)); // "clara", then data without it
			Vector data = new Vector();
			data.add("alpha");
			data.add("beta");
			// The hovered index is 2, and the new data holds indexes 0 and 1 only; the test passes
			// as long as setData does not throw.
			comp.setData(data);
		});
	}

	@Test
	void clickReachesListenersUntilRemoved() throws Exception {
		edt(() -> {
			// The listener goes in here as a property, not through addselectedElemListener.
			interaction.addProperty(prop("selectedElemListener", listener));
			mouse(comp, MouseEvent.MOUSE_CLICKED, pointOn(comp, 1, 2));
			assertEquals(1, clicks.size());
			Vector infos = (Vector) clicks.elementAt(0);
			// Label 2 of circle 1 is index 4, one past dimitri, and comes with its label.
			assertEquals(4, ((int[]) infos.elementAt(0))[0]);
			assertEquals("elena", infos.elementAt(1));
			mouse(comp, MouseEvent.MOUSE_CLICKED, pointOn(comp, 5, 20));
			assertEquals(1, clicks.size());
			comp.removeselectedElemListener(listener);
			mouse(comp, MouseEvent.MOUSE_CLICKED, pointOn(comp, 1, 2));
			assertEquals(1, clicks.size());
		});
	}

	@Test
	void propertyCommandsTakeEffect() throws Exception {
		edt(() -> {
			// After UpperSize 500 by 500, the test expects setSize 450 by 420 to resize in place,
			// keeping the same component as the pane's only child.
			interaction.addProperty(prop("UpperSize", new int[] {500, 500}));
			interaction.addProperty(prop("setSize", new int[] {450, 420}));
			assertSame(comp, current());
			assertEquals(450, comp.getWidth());
			assertEquals(420, comp.getHeight());
			interaction.addProperty(prop("setLocation", new int[] {10, 20}));
			assertEquals(10, comp.getX());
			assertEquals(20, comp.getY());
			interaction.addProperty(prop("setCurrentElem", new int[] {5}));
			assertEquals(5, comp.currentElem);
			// Values go in as one-element arrays: boolean for setVisible, int for sizes, positions
			// and the selected element.
			interaction.addProperty(prop("setVisible", new boolean[] {false}));
			assertFalse(comp.isVisible());
			Vector data = new Vector();
			data.add("alpha");
			data.add("beta");
			// For setData the data Vector itself is the params, not wrapped; the component keeps
			// that very Vector, still at two entries.
			Vector property = new Vector();
			property.add("setData");
			property.add(data);
			interaction.addProperty(property);
			assertSame(data, comp.getData());
			assertEquals(2, data.size());
		});
	}

	@Test
	void propertyQueriesAnswer() throws Exception {
		edt(() -> {
			comp.setLocation(10, 20);
			mouse(comp, MouseEvent.MOUSE_MOVED, pointOn(comp, 1, 1));
			// Each query answers with a Vector whose first entry holds the value;
			// getSelectedElement also carries the label, and an unknown name gives an empty
			// Vector.
			assertArrayEquals(new int[] {350, 350}, (int[]) comp.getPropertyInfos("getSize").elementAt(0));
			assertArrayEquals(new int[] {10, 20}, (int[]) comp.getPropertyInfos("getLocation").elementAt(0));
			assertTrue(((boolean[]) comp.getPropertyInfos("isVisible").elementAt(0))[0]);
			Vector selected = comp.getPropertyInfos("getSelectedElement");
			assertEquals(3, ((int[]) selected.elementAt(0))[0]);
			assertEquals("dimitri", selected.elementAt(1));
			assertEquals("tamtamtama", comp.getPropertyInfos("getCometInfos").elementAt(0));
			assertTrue(comp.getPropertyInfos("unknown").isEmpty());
		});
	}

	@Test
	void contextUpdateReplacesAdaptableComponent() throws Exception {
		edt(() -> {
			interaction.addProperty(prop("selectedElemListener", listener));
			interaction.addProperty(prop("setLocation", new int[] {10, 20}));
			interaction.addProperty(prop("setCurrentElem", new int[] {3}));
			Vector infos = new Vector();
			infos.add("noisy");
			// New context infos replace the adaptable component. The replacement keeps the infos,
			// interaction, data, selected element, location and size, and it takes over the
			// listener and later properties.
			interaction.setContextInfos(infos);
			welbeVel_2 next = current();
			assertNotSame(comp, next);
			assertSame(infos, next.getContextInfos());
			assertSame(interaction, next.getIndependentInteraction());
			assertEquals(102, next.getData().size());
			assertEquals(3, next.currentElem);
			assertEquals(10, next.getX());
			assertEquals(20, next.getY());
			assertEquals(350, next.getWidth());
			mouse(next, MouseEvent.MOUSE_CLICKED, pointOn(next, 1, 1));
			assertEquals(1, clicks.size());
			interaction.addProperty(prop("setLocation", new int[] {30, 40}));
			assertEquals(30, next.getX());
			// The old component stays at 10, so it no longer follows the interaction.
			assertEquals(10, comp.getX());

			// Once the component is not adaptable, new context infos leave it in the pane.
			next.setAdaptable(false);
			interaction.setContextInfos(new Vector());
			assertSame(next, current());
		});
	}

	@Test
	void facetSizeResizesInRangeAndReplacesOutside() throws Exception {
		edt(() -> {
			// Within the size range, facet sizing resizes in place and marks stable; wider than
			// the range it marks increase and hands over to a replacement of the asked size;
			// narrower it marks decrease and does the same.
			comp.setFacetSize(320, 330);
			assertSame(comp, current());
			assertEquals("stable", comp.sizeAdaptation);
			assertEquals(320, comp.getWidth());
			assertEquals(330, comp.getHeight());

			comp.setFacetSize(450, 350);
			assertEquals("increase", comp.sizeAdaptation);
			welbeVel_2 larger = current();
			assertNotSame(comp, larger);
			assertEquals(450, larger.getWidth());
			assertEquals(350, larger.getHeight());

			larger.setFacetSize(250, 350);
			assertEquals("decrease", larger.sizeAdaptation);
			assertEquals(250, current().getWidth());
		});
	}

	@Test
	void transitionShrinksAwayThenReplaces() throws Exception {
		edt(() -> {
			comp.setLocation(10, 20);
			// With a transition, the old component ends at x 1500, and the replacement appears at
			// the old location with the new size.
			comp.setTransition(true);
			comp.setFacetSize(450, 450);
			assertEquals(1500, comp.getX());
			welbeVel_2 next = current();
			assertNotSame(comp, next);
			assertEquals(10, next.getX());
			assertEquals(20, next.getY());
			assertEquals(450, next.getWidth());
		});
	}

	@Test
	void appearanceRedrawsAndRelaysOut() throws Exception {
		edt(() -> {
			// Changing the background redraws the image at once, so its corner pixel takes the new
			// colour.
			comp.setBackground(Color.yellow);
			assertEquals(Color.yellow.getRGB(), comp.welbeVelImage.getRGB(0, 0));
			// With five labels per circle, circle c holds 5 + 7c labels, so the position arrays
			// have 6 and 13 slots, read after a fresh setSize.
			comp.setNbElemPerCircle(5);
			comp.setSize(350, 350);
			assertEquals(6, ((int[][]) comp.elemPositions.elementAt(0)).length);
			assertEquals(13, ((int[][]) comp.elemPositions.elementAt(1)).length);
		});
	}
}
