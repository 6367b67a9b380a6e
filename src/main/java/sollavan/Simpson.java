package sollavan;

//-------------------------
//  Fórmulas de Simpson
//-------------------------
public class Simpson {
  double energia;
  final double a=0;
  final double b=2* Math.PI;

  Simpson(double energia){
    this.energia = energia;
  }
//-----------------------------
//   Simpson
//    datos: integral de a a b
//-----------------------------
  public double integral(int n) {
    // número de intervalos debe ser par
    if (n % 2 == 1)
      ++n;
    // base de división
    double h=(b-a) / n;
    // acumulador
    double suma;
    suma=  f(a) + f(b);
  // valores impares
    for( int i=1; i < n; i+= 2)
        suma +=  4 * f(a+i*h);
  // valores pares
    for(int i = 2; i < n; i+= 2)
        suma +=  2 * f(a+i*h);
  // integración
    return suma * h / 3;
    }

  double f(double x){
      // The denominator is 2*energia-1-cos(x); at energia 1 and x 0 it is zero, so energia must
      // stay above 1.
      return 1/Math.sqrt(2*energia-1-Math.cos(x));
  }

}
