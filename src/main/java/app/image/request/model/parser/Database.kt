/*
 * Declares a parser that turns a list of strings into image metadata records.
 */
package app.image.request.model.parser

import oOOo0O0.oOoOoo0o.oOoOoo0.oo0oOOo0.oOoOoo0.ImageMetadata

interface Database {

    fun parse(list: List<String>): List<ImageMetadata>

}
