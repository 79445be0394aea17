/*
 * Stand-in for the emoji library's emoji model (com.expression.emoji, which no registry serves; the app names
 * it emoticon.Emoticon): one emoji, as the text to insert.
 */
package com.expression.emoji;

public interface Emoticon {
    String text();
}
