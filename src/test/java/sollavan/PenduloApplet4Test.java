/*
 * Exercises PenduloApplet4 by giving it a stub with fixed size parameters and running init before
 * each test, then calling its handlers directly with null events and checking fields, painted
 * pixels and text selection; one test checks Simpson on its own.
 */
package sollavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;

// Runs under a display (xvfb-run): AWT throws HeadlessException without one.
public class PenduloApplet4Test {
  PenduloApplet4 applet;

  @Before
  public void iniciar() {
    applet = new PenduloApplet4();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String name) {
        // Only WIDTH and HEIGHT get values; every other parameter comes back null.
        return name.equals("WIDTH") ? "400" : name.equals("HEIGHT") ? "200" : null;
      }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    applet.init();
  }

  @Test
  public void initTomaAnchoYAltoYPoneLaBarra() {
    assertEquals(new Dimension(400, 200), applet.getSize());
    assertSame(applet, applet.bevelPanel2.getParent());
    assertSame(applet.bevelPanel2, applet.sbEnergia.getParent());
  }

  @Test
  public void calcularPintaElPeriodoEnRojoArriba() {
    applet.btnCalcular_actionPerformed(null);
    // The default inputs must give a result of about 0.7961, within half a unit in the last digit.
    assertEquals(0.7961, applet.res, 0.00005);
    BufferedImage imagen = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
    applet.paint(imagen.getGraphics());
    int rojos = 0;
    // Scans only the top 40 rows, counting pixels exactly equal to pure red.
    for (int y = 0; y < 40; y++)
      for (int x = 0; x < 400; x++)
        if (imagen.getRGB(x, y) == Color.red.getRGB()) rojos++;
    assertTrue(rojos > 0);
  }

  @Test
  public void energiaUnoSeRechazaYSeSelecciona() {
    applet.textEnergia.setText("1");
    applet.btnCalcular_actionPerformed(null);
    // An energy of 1 leaves res at 0 and selects the field's text.
    assertEquals(0, applet.res, 0);
    assertEquals("1", applet.textEnergia.getSelectedText());
  }

  @Test
  public void scrollbarEscribeLaEnergia() {
    applet.sbEnergia.setValue(25);
    applet.sbEnergia_adjustmentValueChanged(null);
    // Scrollbar value 25 must appear as the text 1.25.
    assertEquals("1.25", applet.textEnergia.getText());
  }

  @Test
  public void validaDoubleSeleccionaLoQueNoEsNumero() {
    applet.textEnergia.setText("1.1");
    perderFoco();
    // Valid numeric text leaves the selection empty, since focusLost only selects on a parse
    // failure.
    assertEquals("", applet.textEnergia.getSelectedText());
    applet.textEnergia.setText("abc");
    perderFoco();
    assertEquals("abc", applet.textEnergia.getSelectedText());
  }

  void perderFoco() {
    // Focus loss is simulated by invoking each registered listener directly, with no real focus
    // change.
    FocusEvent evento = new FocusEvent(applet.textEnergia, FocusEvent.FOCUS_LOST);
    for (FocusListener l : applet.textEnergia.getFocusListeners())
      l.focusLost(evento);
  }

  @Test
  public void simpsonSubeUnNImparAlPar() {
    Simpson s = new Simpson(1.1);
    // Zero tolerance: an odd count of 999 must give exactly the result of 1000.
    assertEquals(s.integral(1000), s.integral(999), 0);
  }
}
