package pacg.bhaskara;

import java.text.DecimalFormat;

/**
 * Holds the coefficients of ax^2+bx+c=0. calcula() and FullSolution() reduce them in place, so the
 * getters return the reduced values afterwards.
 */
public class Bhaskara {

    private double a=0;
    private double b=0;
    private double c=0;

    Bhaskara(){}

    //Define the value of a
    public void setA(double value){this.a=value;}

    //Define the value of b
    public void setB(double value){this.b=value;}

    //Define the value of c
    public void setC(double value){this.c=value;}

    //Get the value of a
    public  double getA(){return  this.a;}

    //Get the value of b
    public  double getB(){return  this.b;}

    //Get the value of c
    public double getC(){return this.c;}

    //Tries to simplify the values that define ax^2+bx+c=0
    private void SimplificaValores(){
        // Counts down from the largest coefficient, truncated to int, with ties falling back to a.
        // The first divisor found is therefore the greatest common one: 2, 4, 6 become 1, 2, 3. If
        // that start is 0 or less, the loop never runs and nothing changes.
        int quociente=0, maior=0;

        //if a is bigger than b and c, maior is a
        if(this.a > this.b && this.a > this.c )
            maior=(int)this.a;

        //if b is bigger than a and c, maior is b
        else if(this.b > this.a && this.b > this.c)
            maior=(int)this.b;

        //if c is bigger than a and b, maior is c
        else if(this.c > this.a && this.c > this.b)
            maior=(int)this.c;

        //if none of them is bigger (maybe they have same values), he sould start simplifying from a
        else
            maior=(int)this.a;

        //divide all values by the largest integer that divides all of them
        for(quociente=maior;quociente>0;quociente--)
            if(a%quociente==0 && b%quociente==0 && c%quociente==0) {
                // Dividing all three by the same positive number keeps the roots and the sign of
                // delta.
                this.setA(this.a / quociente);
                this.setB(this.b / quociente);
                this.setC(this.c / quociente);
                break;
            }
    }

    //Calculate and return the value of x1 (D>=0)
    private double calculaX1Real(){
        // Meant for delta >= 0 only, since Math.sqrt of a negative gives NaN.
        return (-this.b + Math.sqrt(calculaDelta()) ) / (2*this.a);
    }

    //calculate and return the value of x2 if(D>=0)
    private double calculaX2Real(){
        return (-this.b - Math.sqrt(calculaDelta()) ) / (2*this.a);
    }


    //calculate the delta value (D= b^2 - 4ac)
    private double calculaDelta() {
        // Example: a=1, b=-3, c=2 gives 9 - 8 = 1.
        return this.b * this.b  - 4 * this.a * this.c;
    }

    //call other functions to do all calculations, and returns the the result of x1 and x2
    public String calcula() {

        //Formato de exibição dos números con 3 casas decimais
        DecimalFormat precisao = new DecimalFormat(" 0.000");

        String resposta="";
        // Overwrites a, b and c before any root is computed.
        SimplificaValores();
        try {
            // With a = 0 the roots divide by zero, which doubles do not throw on.
            if (this.a == 0)
                throw new ArithmeticException("a is zero");

            if (calculaDelta() >= 0) {

                resposta = " x1 = "+precisao.format(calculaX1Real())+"\n x2 = "+precisao.format(calculaX2Real());
                // In locales whose decimal separator is a comma, each comma is replaced by ". ".
                resposta=resposta.replaceAll(",", ". ");

            }

            else{
                String x1,x2;
                // Example: a=1, b=2, c=5 gives delta -16, real part -1 and imaginary part 2, so x
                // = -1 ± 2i.
                double parteReal = (-this.b )  / ( 2 * this.a);
                double parteImaginaria = Math.sqrt(-calculaDelta())   / (2*this.a);


                x1=precisao.format(parteReal)+" + "+precisao.format(parteImaginaria)+"i";
                x2=precisao.format(parteReal)+" - "+precisao.format(parteImaginaria)+"i";

                resposta = " x1 = "+x1+"\n"+" x2 = "+x2;
                resposta=resposta.replaceAll(",", ". ");


            }
            return  resposta;
        } catch (Exception e) {
            return "An error occurred";
        }
    }

    /**
     * Both the real and the complex step texts are always built. Only the one matching the sign of
     * delta is returned, so the NaN in the other is never shown.
     */
    public String FullSolution(){
        String delta=" \u0394 = "+getB()+"\u00B2 -4*"+getA()+"*"+getC()+"\n \u0394 = "+getB()*getB()+" - "+
                (getA()*4*getC())+"\n \u0394 = "+calculaDelta()+"\n\n";

        String bhaskaraSolutionDCM=" X = (-"+getB()+" \u00B1 \u00B2\u221A("+calculaDelta()+")) \u00F7 (2*"+getA()+")\n"+
                " X = ("+(-1*getB())+" \u00B1 "+Math.sqrt(calculaDelta())+") \u00F7 (2*"+getA()+")\n\n";

        String bhaskaraSolutionDCNM=" X = (-"+getB()+" \u00B1 \u00B2\u221A("+calculaDelta()+")) \u00F7 (2*"+getA()+")\n"+
                " X = ("+(-1*getB())+" \u00B1 "+Math.sqrt(-calculaDelta())+"i) \u00F7 (2*"+getA()+")\n\n";

        String bhaskaraX1DCM=" X1 = (-"+getB()+"+"+Math.sqrt(calculaDelta())+") \u00F7 (2*"+getA()+")\n"+
                " X1 = "+(Math.sqrt(calculaDelta())-getB())+"\u00F7 ("+(getA()*2)+")\n\n";

        String bhaskaraX2DCM=" X2 = (-"+getB()+"-"+Math.sqrt(calculaDelta())+") \u00F7 (2*"+getA()+")\n"+
                " X2 = "+(-Math.sqrt(calculaDelta())-getB())+"\u00F7 ("+(getA()*2)+")\n\n";

        String bhaskaraX1DCNM=" X1 = (-"+getB()+"+"+Math.sqrt(-calculaDelta())+"i)"+
       " \u00F7 (2*"+getA()+")\n X1 = "+Math.sqrt(-calculaDelta())/(getA()*2)+"i-"+getB()/(getA()*2)+"\n\n";

        String bhaskaraX2DCNM=" X2 = (-"+getB()+"-"+Math.sqrt(-calculaDelta())+"i)"+
                " \u00F7 (2*"+getA()+")\n X2 = "+-Math.sqrt(-calculaDelta())/(getA()*2)+"i-"+getB()/(getA()*2)+"\n\n";

        // Runs after the step strings are built because it reduces a, b and c. Moving it earlier
        // changes the numbers those strings show.
        String roots=calcula();

        if (calculaDelta()>=0)
            return delta+bhaskaraSolutionDCM+bhaskaraX1DCM+bhaskaraX2DCM+roots;
        else
            return delta+bhaskaraSolutionDCNM+bhaskaraX1DCNM+bhaskaraX2DCNM+roots;
    }
}
