// Stands in for the applet viewer: a browser or applet viewer is the
// applet's host, and none can be had here. This frame does its part:
// it creates m2m199812, calls init () and start (), and shows it.
import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.event.WindowEvent;

public class Viewer199812 extends Frame {

  Viewer199812 () {
    super ("m2m199812");
    // Window events are taken as WindowEvents, not in handleEvent: once a
    // text field has the focus, the input method listens to this window,
    // and AWT no longer hands the window its 1.0 WINDOW_DESTROY.
    enableEvents (AWTEvent.WINDOW_EVENT_MASK);
    m2m199812 applet = new m2m199812 ();
    add (applet);
    // Called in a host's order: init () once, then start ().
    applet.init ();
    applet.start ();
    // Sizes the frame to the applet's preferred size, so it comes before show ().
    pack ();
    show ();
  }

  // exit when the window is closed
  protected void processWindowEvent (WindowEvent e) {
    if (e.getID () == WindowEvent.WINDOW_CLOSING)
      System.exit (0);
    // Other window events still go on to any registered WindowListeners.
    super.processWindowEvent (e);
  }

  public static void main (String[] args) {
    new Viewer199812 ();
  }
}
