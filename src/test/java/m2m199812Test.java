/*
 * Tests the applet's control panel by firing on its widgets the events that Enter, a slider drag
 * and a wire choice would deliver, then reading the result Labels as text. Each test starts from a
 * fresh applet after init (), so no state carries between tests.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import org.junit.Before;
import org.junit.Test;

// Drives the applet as its host and AWT do: init (), then the events that
// Enter, a slider drag and a wire choice deliver; reads the result Labels.
public class m2m199812Test {
  Control199812 c;

  @Before
  public void open () {
    m2m199812 applet = new m2m199812 ();
    applet.init ();
    c = applet.control;
  }

  /**
   * The text is set first, then an ActionEvent is fired as Enter would fire it, so the field acts
   * on the text it reads when the action arrives.
   */
  void type (SliderField f, String s) {
    f.text.setText (s);
    f.text.dispatchEvent (new ActionEvent (f.text, ActionEvent.ACTION_PERFORMED, s));
  }

  /**
   * The press is always at x 10, so only the release point x differs from one drag to the next.
   */
  void drag (SliderField f, int x) {
    f.slider.dispatchEvent (new MouseEvent (f.slider, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 5, 1, false));
    f.slider.dispatchEvent (new MouseEvent (f.slider, MouseEvent.MOUSE_RELEASED, 0, 0, x, 5, 1, false));
  }

  /**
   * Compares, in order, lead 1, both leads, total resistance, load current and net voltage.
   */
  void results (String one, String both, String total, String current, String net) {
    Label[] labels = {c.lead1Res, c.lead2Res, c.totalRes, c.loadCurrent, c.netVoltage};
    String[] want = {one, both, total, current, net};
    for (int i = 0; i < labels.length; i++)
      assertEquals (want[i], labels[i].getText ());
  }

  @Test
  public void opensWithDefaults () {
    results ("0.00633", "0.0127", "1.01", "19.8", "19.8");
  }

  @Test
  public void typedValueAndEnterRecompute () {
    type (c.load, "5");
    results ("0.00633", "0.0127", "5.01", "3.99", "19.9");
    assertEquals (63, c.load.slider.getValue ());
  }

  @Test
  public void typedValueOutOfRangeOrNotANumber () {
    // Out-of-range input comes back rewritten (length 0 shows 1.0, load 500 shows 50.0). After 30
    // and then abc, the voltage field shows 20.0, and net voltage is 0.4 × 50 = 20.0.
    type (c.length, "0");
    assertEquals ("1.0", c.length.text.getText ());
    type (c.load, "500");
    assertEquals ("50.0", c.load.text.getText ());
    type (c.voltage, "30");
    type (c.voltage, "abc");
    assertEquals ("20.0", c.voltage.text.getText ());
    results ("0.00253", "0.00506", "50.0", "0.4", "20.0");
    type (c.voltage, "");
    assertEquals ("20.0", c.voltage.text.getText ());
  }

  @Test
  public void draggedSliderOnLinearAndLogScale () {
    drag (c.voltage, 54);
    assertEquals ("50.0", c.voltage.text.getText ());
    assertEquals ("49.4", c.loadCurrent.getText ());
    drag (c.load, 54);
    assertEquals ("2.24", c.load.text.getText ());
  }

  @Test
  public void chosenWireSize () {
    c.wire.select ("22");
    c.wire.dispatchEvent (new ItemEvent (c.wire, ItemEvent.ITEM_STATE_CHANGED, "22", ItemEvent.SELECTED));
    results ("0.0403", "0.0805", "1.08", "18.5", "18.5");
  }

  @Test
  public void currentHeldTo50AmpsLowersSupplyVoltage () {
    // 100 V across a 0.1 load would pass far more than 50 A. The expected voltage 5.6325 is 50 ×
    // 0.11265, the load plus 0.01265 for both leads, and the net is 50 × 0.1 = 5.0.
    type (c.load, "0.1");
    type (c.voltage, "100");
    assertEquals ("50.0", c.loadCurrent.getText ());
    assertEquals ("5.6325", c.voltage.text.getText ());
    assertEquals ("5.0", c.netVoltage.getText ());
  }
}
