/*
 * Empty package-private class with no fields or methods.
 */
package jalbebex.mlkz;

class LoginStub {
}
