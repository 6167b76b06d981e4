// A stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGAPlayer), used because no registry serves it:
// a parsed .svga file. Playback is a renderer the stand-in leaves out, so nothing of the file is kept.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
