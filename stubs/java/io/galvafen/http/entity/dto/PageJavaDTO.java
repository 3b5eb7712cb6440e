// Stand-in for the base HTTP module's PageJavaDTO: a page of a list in the body envelope.
package io.galvafen.http.entity.dto;

import java.util.List;

public class PageJavaDTO<T> {
    public int code;
    public String msg;
    public List<T> list;
    public int total;
}
