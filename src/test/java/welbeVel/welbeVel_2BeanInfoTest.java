/*
 * Checks through the Introspector that welbeVel_2 gets the colour icons of welbeVel_2BeanInfo at
 * 16 and 32 pixels, and no monochrome icon.
 */
package welbeVel;

import static org.junit.jupiter.api.Assertions.*;

import java.beans.BeanInfo;
import java.beans.Introspector;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class welbeVel_2BeanInfoTest {

	@Test
	void introspectorFindsColourIconsOnly() throws Exception {
		BeanInfo info = Introspector.getBeanInfo(welbeVel_2.class);
		// ImageIcon waits for the image to load, so the sizes read are the real ones.
		ImageIcon small = new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16));
		ImageIcon large = new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32));
		assertEquals(16, small.getIconWidth());
		assertEquals(16, small.getIconHeight());
		assertEquals(32, large.getIconWidth());
		assertEquals(32, large.getIconHeight());
		assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
	}
}
