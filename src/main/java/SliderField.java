import java.awt.Color;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

public class SliderField extends Panel {
  // Text part of object
  TextField text;

  // Slider part of object
  Slider slider;

  // numerical value of text, and its default
  double val, valDef;

  // lower limit of value
  double valMin;

  // upper limit of value
  double valMax;

  // linear or logarithmic scale
  boolean log;

  //integer value of slider
  int sval;

  //integer length of slider
  int svalMax = 100;

  //integer step setting for slider
  int svalStp = 2;

  // String value of text
  String tval;

  // constructor-------------------------------------------------------
  SliderField (double value, double min, double max, boolean logScale) {
    super ();

    // The default is clamped into [min, max] as well.
    if (value < min)
      value = min;
    if (value > max)
      value = max;
    val = value;
    valDef = value;

    valMin = min;
    valMax = max;
    log = logScale;

    setForeground (Color.black);

    text = new TextField (6);

    slider = new Slider (0, svalMax, 16);

    // This sets tval before getValue compares against it. Without it that comparison would fail on
    // null.
    updateText ();
    updateSlider ();

    setLayout (new FlowLayout (FlowLayout.LEFT, 0, 2));
    add (text);
    add (new Label (" "));
    add (slider);
    System.out.println (text.minimumSize ());
  }

// set new value into control --------------------------------------------
  public void setValue ( double value) {
    if (value < valMin)
      value = valMin;
    if (value > valMax)
      value = valMax;
    val = value;

    updateText ();
    updateSlider ();
  }

  // return current value even if cursor not yet left text field
  public double getValue () {
    // A typed value that has not been confirmed with Enter is picked up here.
    String t = text.getText();
    if (! tval.equals (t)) {
      tval = t;
      checkText ();
      updateSlider ();
  }
  return val;
  }

  // text scaling functions
  private void updateText () {
      tval = String.valueOf (val);
      text.setText (tval);
  }

  // update slider knob from val
  // assumes that val and numerical limits are appropriately set
  private void updateSlider () {
    // The log scale needs valMin > 0 and valMax > valMin. Example: val 1 on [0.1, 50] gives 100 *
    // ln 10 / ln 500 = 37.
    if (log)
      sval = (int)Math.round(svalMax * Math.log (val / valMin)
			     / Math.log (valMax / valMin));
    else
      sval = (int)Math.round(svalMax * (val - valMin) / (valMax - valMin));
    slider.setValue (sval);
  }

// handle events from text field and slider-------------------------------------
  public boolean handleEvent (Event e) {
    switch (e.id) {
    case Event.ACTION_EVENT:
      {
	if (e.target == text) {
	  tval = text.getText () ;
	  checkText ();
	  updateSlider ();
	  signalParent ();
	  return true;
	}
	// sval varies from 0 to svalMax
	//  val varies from valMin to valMax
	else if (e.target == slider) {
	  sval = slider.getValue ();
	  // This is the inverse of updateSlider. Example: sval 37 on [0.1, 50] log gives 0.1 * e^(0.37
	  // * ln 500) = 0.997.
	  val = (double)sval / svalMax;
	  if (log) {
	    val = val * Math.log (valMax / valMin);
	    val = valMin * Math.exp (val);
	  }
	  else {
	    val = valMin + val * (valMax - valMin);
	  }
	  // Three significant digits keep the text short and hide the pixel quantisation.
	  val = round (val);
	  updateText ();
	  signalParent ();
	  return true;
	}
      }
    }
    return false;
  }

  // utilities -------------------------------
  private void checkText () {
    try {
      val = Double.valueOf (tval).doubleValue ();
    }
    catch (NumberFormatException e) {
      // Unparseable text reverts to the default and is rewritten in the field.
      val = valDef;
      updateText ();
    }
    if (val < valMin) {
      val = valMin;
      updateText ();
    }
    if (val > valMax) {
      val = valMax;
      updateText ();
    }
  }

  private void signalParent () {
    // The event target is this panel, which is what Control199812.action compares against.
    getParent().postEvent (new Event (this, Event.ACTION_EVENT, this));
  }

// helper function: round to three significant digits
  private double round (double val) {
    double r = 100;
    int sign = 1;

    if (val == 0)
      return 0;

    if (val < 0) {
      sign = -1;
      val = -val;
    }

    double temp = val;
    while (temp < 1) {
      temp *= 10;
      r *= 10;
    }
    while (temp >= 10) {
      temp /= 10;
      r /= 10;
    }
    return sign * (Math.round (val * r ) / r );

  }
}
