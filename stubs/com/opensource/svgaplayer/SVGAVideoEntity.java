/*
 * Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, JitPack only, which no registry serves):
 * a parsed animation. The stand-in parses nothing, so every entity is empty (no frames, nothing to draw).
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
