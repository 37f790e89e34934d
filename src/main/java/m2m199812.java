/*
 * Applet with a white background that shows one Control199812 and fills its results.
 */
import java.applet.Applet;
import java.awt.Color;

public class m2m199812 extends Applet {
	Control199812 control;

	public void init () {
		setBackground (Color.white);
		control = new Control199812 ();
    add (control);
    control.start();
	}

}
