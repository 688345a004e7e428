/*
 * Interface with no members, usable only as a type tag.
 */
package app.repository

interface Sentinel
