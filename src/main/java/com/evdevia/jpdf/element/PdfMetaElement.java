package com.evdevia.jpdf.element;

/**
 * PDF元素
 **/
public final class PdfMetaElement {

}
