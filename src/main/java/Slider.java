/*
 * Draws a horizontal slider as a gray triangular scale with a red three-pixel knob drawn val
 * pixels right of the left border. The value is an integer clamped to 0..range. A mouse press
 * inside the canvas starts an adjustment, drags move the knob, and release sets the final value
 * and posts an action event to the parent.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;

//----------------------------------------------------------------------------
public class Slider extends Canvas {
  // field variables
  int borderWidth = 4, borderHeight = 2; // drawn around scale
  int width = 10, height = 100 + 2*borderWidth;
  int range, val;
  boolean adjusting = false;

  //constructor----------------------------------------------------------------
  Slider (int value, int maxValue, int sliderHeight) {
    val = value;
    range = maxValue;
    // Each value unit maps to one pixel, so range 100 gives a width of 108 with the 4-pixel
    // borders.
    width = range + 2*borderWidth;
    height = sliderHeight + 2*borderHeight;
    repaint ();
  }

  // value access methods
  public void setValue (int x) {
    // Clamping means drags past either edge pin the knob to 0 or range.
    if (x < 0)
      x = 0;
    if (x > range)
      x = range;
    val = x;
    repaint ();
}
  public int getValue () {return val;  }

  // sizing  methods
  public Dimension preferredSize () {
    return new Dimension (width, height);
  }
  public Dimension minimumSize () {
    return new Dimension (width, height);
  }

  //  painting  ----------------------------------------------------------
  public void paint (Graphics g) {
    g.setColor (Color.gray);

    // left side, (bottom to top)
    int left = borderWidth, right = width - borderWidth;
    int bottom = height - borderHeight, top = borderHeight;

    g.drawLine (left, bottom, left, top);
    // diagonal, left bottom to  right top
    g.drawLine (left, bottom, right, top);
    // right side
    g.drawLine (right, bottom, right, top);

    // draw slide, about 3 pixels
    g.setColor (Color.red);
    g.drawLine (val + borderWidth, borderHeight,
	      val + borderWidth, height - borderHeight);
    g.setColor (Color.red.brighter ());
    g.drawLine (val + borderWidth - 1, borderHeight,
	      val + borderWidth - 1, height - borderHeight);
    g.setColor (Color.red.darker ());
    g.drawLine (val + borderWidth +1 , borderHeight,
	      val + borderWidth +1, height - borderHeight);
  }

  // handle events  ------------------------------------------------------------
  public boolean mouseDown (Event e, int x, int y) {
    // Only a press inside the canvas starts adjusting, but later drags are followed even outside
    // it.
    if (x < 0 || x > width || y < 0 || y > height)
      return false;
    adjusting = true;
    setValue (x - borderWidth);
    return true;
  }

  public boolean mouseDrag (Event e, int x, int y) {
    if (adjusting) {
      setValue (x - borderWidth);
      return true;
    }
    else
      return false;
  }

  public boolean mouseUp (Event e, int x, int y) {
    if (adjusting) {
      setValue (x - borderWidth);
      adjusting = false;
      // The parent is told only on release, so it recomputes once per drag, not on every move.
      getParent ().postEvent (new Event (this, Event.ACTION_EVENT, this));
      return true;
    }
      else
	return false;
  }
}
