// Stand-in for the picture editing engine: the editor's tool mode.
package com.pelmevex.app56599.activity.photo.editpic.core;

public enum IMGMode {
    NONE, DOODLE, MOSAIC, CLIP
}
