/*
 * Supplies color bean icons by size through the BeanInfo icon hook, returning null when no image
 * applies.
 */
package welbeVel;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class welbeVel_2BeanInfo extends SimpleBeanInfo { 
	public Image getIcon (int iconKind) { 
		Image icon = null;

		switch (iconKind) {
		   case BeanInfo.ICON_COLOR_16x16:
		      // loadImage looks the file up beside this class and yields null if it cannot be
		      // read.
		      icon = loadImage("welbeVel.gif");
		      break;
		   
		   case BeanInfo.ICON_COLOR_32x32:
		      icon = loadImage("welbeVelL.gif");
		      break;

		   // Monochrome kinds leave icon null, which signals that no icon is available.
		   case BeanInfo.ICON_MONO_16x16:
		      break;
		   
		   case BeanInfo.ICON_MONO_32x32:
		      break;

		   default:
		}
		
		return icon;
	}
}
