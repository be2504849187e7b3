// Stand-in for the calculator library (com.github.zieiony.calc, not served): evaluates an
// arithmetic expression of decimal numbers with + - * / (the usual precedence, left to right),
// unary minus and parentheses.
package com.github.zieiony.calc;

public class Calculator {

    private String input;
    private int pos;

    /** The value of the expression; NotANumberException when it is malformed or not finite. */
    public double evaluate(String expression) {
        input = expression;
        pos = 0;
        double value = sum();
        skipSpaces();
        if (pos != input.length()) {
            throw new NotANumberException("Unexpected '" + input.charAt(pos) + "' at " + pos + " in " + input);
        }
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new NotANumberException(input + " is not a number");
        }
        return value;
    }

    private double sum() {
        double value = product();
        while (true) {
            if (take('+')) {
                value += product();
            } else if (take('-')) {
                value -= product();
            } else {
                return value;
            }
        }
    }

    private double product() {
        double value = factor();
        while (true) {
            if (take('*')) {
                value *= factor();
            } else if (take('/')) {
                value /= factor();
            } else {
                return value;
            }
        }
    }

    private double factor() {
        if (take('-')) {
            return -factor();
        }
        if (take('(')) {
            double value = sum();
            if (!take(')')) {
                throw new NotANumberException("Missing ')' in " + input);
            }
            return value;
        }
        skipSpaces();
        int start = pos;
        while (pos < input.length() && (input.charAt(pos) >= '0' && input.charAt(pos) <= '9' || input.charAt(pos) == '.')) {
            pos++;
        }
        if (start == pos) {
            throw new NotANumberException("Number expected at " + pos + " in " + input);
        }
        try {
            return Double.parseDouble(input.substring(start, pos));
        } catch (NumberFormatException e) {
            throw new NotANumberException(input.substring(start, pos) + " is not a number");
        }
    }

    private boolean take(char c) {
        skipSpaces();
        if (pos < input.length() && input.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void skipSpaces() {
        while (pos < input.length() && input.charAt(pos) == ' ') {
            pos++;
        }
    }
}
