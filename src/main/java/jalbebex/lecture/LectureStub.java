/*
 * Empty package-private class with no fields or methods.
 */
package jalbebex.lecture;

class LectureStub {
}
