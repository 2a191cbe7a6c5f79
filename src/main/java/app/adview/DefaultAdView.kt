/*
 * Declares an AdView implementation that adds no members of its own.
 */
package app.adview

class DefaultAdView : AdView{

}
