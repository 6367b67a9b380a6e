package sollavan;

import java.awt.TextField;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

//-------------------------
//  Validar un campo double
//-------------------------
public class ValidaDouble extends FocusAdapter {
/**
 * Al perder el foco, si el texto no es un número, devolver el foco y seleccionarlo
 */
  public void focusLost(FocusEvent e) {
    TextField campo=(TextField)e.getSource();
    try {
      Double.valueOf(campo.getText());
    }
    catch (NumberFormatException ex) {
      campo.requestFocus();
      campo.selectAll();
    }
  }
}
