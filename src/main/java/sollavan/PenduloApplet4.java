/*
 * Lets the user pick an energy above 1, either typed into the text field or set with the
 * scrollbar, which rewrites the text. The Calcular button reads the text, integrates
 * 1/sqrt(2E-1-cos x) from 0 to 2π with Simpson's rule, scales the result and stores it in res.
 * repaint then makes paint draw res at the top centre of the applet.
 */
package sollavan;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class PenduloApplet4 extends Applet {
  Panel bevelPanel2 = new Panel();
  Label label1 = new Label();
  TextField textEnergia = new TextField();
  Panel bevelPanel4 = new Panel();
  Panel bevelPanel5 = new Panel();
  Button btnCalcular = new Button();
  FlowLayout flowLayout1 = new FlowLayout();
  FlowLayout flowLayout2 = new FlowLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * Last computed result, shared by the button handler and paint; paint shows 0.0 until the first
   * valid calculation.
   */
  double res = 0;
  Scrollbar sbEnergia = new Scrollbar();
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Inicializar el applet.
   */
  public void init() {
    try {
      jbInit();
    }
    catch (Exception e) {
      // Integer.parseInt throws NumberFormatException when WIDTH or HEIGHT is absent, so the rest
      // of the layout setup is then skipped.
      e.printStackTrace();
    }
  }
  /**
   * Componente de inicializacion.
   */
  private void jbInit() throws Exception {
    // obtener los parámetros width y height de forma
    // que el applet se redibuje con el alto y ancho de
    // los parámetros de la llamada del navegador
    int ancho  = Integer.parseInt(this.getParameter("WIDTH"));
    int alto = Integer.parseInt(this.getParameter("HEIGHT"));
    this.setSize(new Dimension(ancho, alto));


    bevelPanel2.setBackground(Color.lightGray);
    bevelPanel2.setLayout(borderLayout1);
    this.setBackground(Color.lightGray);
    label1.setText("energia (>1)");
    ValidaDouble valDouble=new ValidaDouble();
    textEnergia.addFocusListener(valDouble);
    textEnergia.setText("1.1");
    textEnergia.setColumns(6);
    bevelPanel4.setLayout(flowLayout2);
    bevelPanel5.setBackground(Color.gray);
    bevelPanel5.setLayout(flowLayout1);
    btnCalcular.setFont(new Font("Dialog", Font.BOLD, 14));
    btnCalcular.setLabel("Calcular");
    flowLayout1.setVgap(1);
    flowLayout2.setAlignment(FlowLayout.RIGHT);
    flowLayout2.setVgap(1);
    // Value 10 maps to 1 + 10/100 = 1.1, matching the initial text.
    sbEnergia.setValue(10);
    sbEnergia.setOrientation(Scrollbar.HORIZONTAL);
    sbEnergia.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        sbEnergia_adjustmentValueChanged(e);
      }
    });
    btnCalcular.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnCalcular_actionPerformed(e);
      }
    });
    this.setLayout(borderLayout2);
    this.add(bevelPanel2, BorderLayout.SOUTH);
    bevelPanel2.add(bevelPanel4, BorderLayout.WEST);
    bevelPanel4.add(label1, null);
    bevelPanel4.add(textEnergia, null);
    bevelPanel2.add(bevelPanel5, BorderLayout.EAST);
    bevelPanel5.add(btnCalcular, null);
    bevelPanel2.add(sbEnergia, BorderLayout.CENTER);
    setBackground(Color.white);

  }
/**
 * Realizar el "click" en el botón
 */
  void btnCalcular_actionPerformed(ActionEvent e) {
    // Text that is not a number makes Double.valueOf throw, and the handler does no calculation.
    double energia=Double.valueOf(textEnergia.getText()).doubleValue();
    // At energy 1 the integrand becomes 1/sqrt(1-cos x), which divides by zero at x=0, so only
    // values above 1 are accepted.
    if (energia<=1){
      textEnergia.requestFocus();
      textEnergia.selectAll();
      return;
    }
    Simpson s=new Simpson(energia);
    // Simpson rounds an odd n up to even; here 1000 intervals give h = 2π/1000 before the division
    // by 2π√2.
    res = s.integral(1000)/(2* Math.PI * Math.sqrt(2));
    repaint();
  }

  public void paint(Graphics g){
    int wAncho = getSize().width;

    g.setColor(Color.red);
    Font oldFont=g.getFont();
    Font fuente=new Font("Times",Font.PLAIN,24);
    g.setFont(fuente);
    // Rounds to four decimals, for example 0.123456 becomes 1234.56, then 1235, then 0.1235.
    String texto = String.valueOf((double)Math.round(res*10000)/10000);
    // The baseline sits one font height down, so the text is not clipped at the top.
    g.drawString(texto, wAncho/2-g.getFontMetrics().stringWidth(texto)/2, g.getFontMetrics().getHeight() );
    g.setFont(oldFont);
  }
/**
 * Moverse el slide, cambiar el valor del texto
 */
  void sbEnergia_adjustmentValueChanged(AdjustmentEvent e) {
    // A scrollbar value of 25 gives 1.25; value 0 gives 1.0, which the button rejects.
    double y= 1 + (double)sbEnergia.getValue() /100;
    textEnergia.setText(String.valueOf((double)Math.round(y*100)/100));
  }
}
