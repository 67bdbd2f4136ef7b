/*
 * Serializable name-and-summary pair, held in Famous.works lists.
 */
package com.prilania.base.entitys;

import java.io.Serializable;

public class Work implements Serializable {
    public String name;
    public String summary;
}
