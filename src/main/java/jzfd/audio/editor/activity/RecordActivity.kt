/*
 * An editor screen that only sets its title and has no start helper.
 */
package jzfd.audio.editor.activity

class RecordActivity : EditorActivity("录音")
