/*
 * Serializable person with a name, an avatar string and a list of Work entries.
 */
package com.prilania.base.entitys;

import java.io.Serializable;
import java.util.List;

public class Famous implements Serializable {
    public String name;
    public String avatar;
    public List<Work> works;
}
