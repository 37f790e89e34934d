import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

//-------------------------------------------------------------------------------
public class Control199812 extends Panel {

  // "Load resistance:"
  SliderField load;
  /**
   * The load slider is logarithmic, so this minimum must stay above zero; it also keeps the total
   * resistance from ever being zero.
   */
  double loadMin = 0.1, loadMax = 50, loadDef = 1;

  // "Supply voltage:"
  SliderField voltage;
  double voltageMin = 0, voltageMax = 100, voltageDef = 20;

  // "AWG wire size:"
  Choice wire;

  // "Length of of one lead:"
  SliderField length;
  double lengthMin = 1, lengthMax = 10, lengthDef = 2.5;

  // "Lead resistance, one lead:"
  Label lead1Res;
  double lead1ResVal;      // value, displayed in Label

  // "Lead resistance, both leads:"
  Label lead2Res;
  double lead2ResVal;      // value, displayed in Label


  // "Total resistance, load + leads:"
  Label totalRes;
  double totalResVal;  // value, displayed in Label

  // "Load current:"
  Label loadCurrent;
  double loadCurrentVal;  // value, displayed in Label

  // "Net voltage at load:"
  Label netVoltage;
  double netVoltageVal;  // value, displayed in Label

  // constructor  //------------------------------
  Control199812 () { super ();

    // "Load resistance (in ohms):"
    load = new SliderField (loadDef, loadMin, loadMax, true);

    // "Supply voltage at output (in V):"
    voltage = new SliderField (voltageDef, voltageMin, voltageMax, false);

    // "AWG wire size:"
    wire = new Choice ();

    // "Length of of one lead (in ft):"
    length =
      new SliderField (lengthDef, lengthMin, lengthMax, false);

    // "Lead resistance, one lead (in ohms):"
    lead1Res = new Label ();

    // "Lead resistance, both leads (in ohms):"
    lead2Res = new Label ();

    // "Total resistance (in ohms):"
    totalRes = new Label ();

    // "Load current (in A):"
    loadCurrent = new Label ();

    // "Net voltage at load (in V):"
    netVoltage = new Label ();

    Panel table = new Panel ();
    // Nine rows of label and control pairs. Each row added below must stay a pair, or the labels
    // shift against their values.
    table.setLayout (new GridLayout (9,2));
    setForeground (Color.darkGray);

    table.add (new Label("Load resistance (in ohms):"));
    table.add (load);

    table.add (new Label("Supply voltage at output(in V):"));
    table.add (voltage);

    table.add (new Label("AWG wire size:"));

    wire.addItem ("10");
    wire.addItem ("12");
    wire.addItem ("14");
    wire.addItem ("16");
    wire.addItem ("18");
    wire.addItem ("20");
    wire.addItem ("22");
    // The default must be one of the strings above. getResCoeff matches these exact strings.
    wire.select ("14");

    table.add (wire);

   table.add (new Label("Length of of one lead (in ft):"));
   table.add (length);

    table.add (new Label("Lead resistance, one lead (in ohms):"));
    table.add (lead1Res);

    table.add (new Label("Lead resistance, both leads (in ohms):"));
    table.add (lead2Res);

    table.add (new Label("Total resistance, load + leads (in ohms):"));
    table.add (totalRes);

    table.add (new Label ("Load current (in A):"));
    table.add (loadCurrent);

    table.add (new Label ("Net voltage at load (in V):"));
    table.add (netVoltage);

    add (table);
  }

  // init  //--------------------------------------
  public void start () {
    updateResults ();
  }

  // control methods  //----------------------------
  public void updateResults () {
    // Example: 14 AWG and 2.5 ft give 0.00253 * 2.5 = 0.006325 ohms per lead, 0.01265 for both,
    // and 1.01265 total with a 1 ohm load.
    lead1ResVal = getResCoeff () * length.getValue ();
    lead2ResVal = 2 * lead1ResVal;
    totalResVal = load.getValue () + lead2ResVal;

    // If the current would exceed 50 A, it is capped. The supply slider is then pulled down to the
    // voltage that gives exactly 50 A, so the inputs stay consistent with the results. Example:
    // 100 V into 0.1 ohm plus leads is over 900 A, so the supply becomes about 5.6 V.
    loadCurrentVal = voltage.getValue() / totalResVal;
    if (loadCurrentVal > 50) {
      loadCurrentVal = 50.0;
      voltage.setValue (loadCurrentVal * totalResVal);
    }

    // This is the supply minus the drop across both leads.
    netVoltageVal = loadCurrentVal * load.getValue ();

    // set results
    lead1Res.setText (String.valueOf (round (lead1ResVal)));
    lead2Res.setText (String.valueOf (round (lead2ResVal)));
    totalRes.setText (String.valueOf (round (totalResVal)));
    loadCurrent.setText (String.valueOf (round (loadCurrentVal)));
    netVoltage.setText (String.valueOf (round (netVoltageVal)));
  }

  // resistance per foot for the selected wire gauge
  private double getResCoeff () {
    String wireSize = wire.getSelectedItem ();
    if (wireSize.equals ("10"))
      return .000999;
    if (wireSize.equals ("12"))
      return .00159;
    if (wireSize.equals ("14"))
      return .00253;
    if (wireSize.equals ("16"))
      return .00402;
    if (wireSize.equals ("18"))
      return .00639;
    if (wireSize.equals ("20"))
      return .0102;
    if (wireSize.equals ("22"))
      return .0161;
    // Any size not listed above gives zero lead resistance.
    return 0.;
  }


  // recompute when one of the inputs changes
  public boolean action (Event e, Object arg) {
    // Other events return false so that default handling still sees them.
    if ( (e.target == load)
           || (e.target == voltage)
           || (e.target == wire)
           || (e.target == length)) {
      updateResults ();
      return true;
    }
    else return false;
  }

  // helper function: round to three significant digits
  private double round (double val) {
    // r starts at 100, so a value in [1,10) keeps two decimals. Example: 0.006325 scales to r =
    // 100000 and gives 0.00633, while 1234 gives r = 0.1 and 1230.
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
    return sign * (Math.round (val * r) / r );
   }

}
