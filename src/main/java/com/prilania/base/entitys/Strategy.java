/*
 * Serializable strategy entry with an id, a cover, a title, a summary and a list of still strings.
 */
package com.prilania.base.entitys;

import java.io.Serializable;
import java.util.List;

public class Strategy implements Serializable {
    public String id;
    public String cover;
    public String title;
    public String summary;
    public List<String> stills;
}
