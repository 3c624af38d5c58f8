package com.lordalin.de.fonic.data.footnote;

import e4.f_2;
import e4.y_2;

import java.util.List;

import y2.g_2;

/**
 * The full URL comes from the caller, since the footnote id is part of the path.
 */
public interface FootnoteApi {

    @f_2
    g_2<List<String>> getFootnote(@y_2 String url);
}
