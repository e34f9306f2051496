package welbeVel;

import IndependentInteraction.IndependentInteraction_2;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import selectedElemListener.selectedElemListener_2;

// The caller's part, and no more: a window showing welbeVel_2, driven through IndependentInteraction_2.
// Each clicked label is printed. Labels given as arguments replace the built-in sample names.
public class welbeVel_2Example {

	static Vector property(String name, Vector params){ // a [name, params] property
		Vector propertyInfos = new Vector();
		propertyInfos.add(name);
		propertyInfos.add(params);
		return propertyInfos;
	}

	static Vector params(Object value){
		Vector params = new Vector();
		params.add(value);
		return params;
	}

	public static void main(final String[] args){
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				JFrame frame = new JFrame("welbeVel");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.getContentPane().setLayout(null); // the component places itself
				frame.setSize(420,440);
				frame.setVisible(true);

				IndependentInteraction_2 interaction = new IndependentInteraction_2();
				welbeVel_2 component = new welbeVel_2();
				component.setIndependentInteraction(interaction);
				interaction.addProperty(property("add",params(frame.getContentPane())));
				interaction.addProperty(property("setSize",params(new int[]{400,400}))); // first paint
				interaction.addProperty(property("selectedElemListener",params(new selectedElemListener_2(){
					public void mouseMovingOnElem(){
					}
					public void elemClicked(Vector selectedElementInfos){
						System.out.println(((int[])selectedElementInfos.elementAt(0))[0]+" "+selectedElementInfos.elementAt(1));
					}
				})));
				if(args.length>0){
					interaction.addProperty(property("setData",new Vector(Arrays.asList(args))));
				}
			}
		});
	}
}
