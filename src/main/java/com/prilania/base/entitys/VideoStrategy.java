/*
 * Serializable pairing of a video string with its title.
 */
package com.prilania.base.entitys;

import java.io.Serializable;

public class VideoStrategy implements Serializable {
    public String video;
    public String title;
}
