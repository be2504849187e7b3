// Stand-in for the calculator library (com.github.zieiony.calc, not served): thrown when an
// expression does not evaluate to a finite number.
package com.github.zieiony.calc;

public class NotANumberException extends RuntimeException {

    public NotANumberException(String message) {
        super(message);
    }
}
