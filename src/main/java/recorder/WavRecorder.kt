/*
 * Opens an AudioRecord on the microphone, writes a 44-byte WAV header with zero sizes, then lets a
 * background thread append raw PCM until stopRecording clears the flag. stopRecording waits for
 * that thread, frees the recorder and the optional noise suppressor, and rewrites the header with
 * the real data length. The header's format fields are read from Config each time a header is
 * written.
 */
package recorder

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.NoiseSuppressor
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

/**
 * Records the microphone into a PCM WAV file at [path]: 44100 Hz, mono, 16 bit unless [config]
 * says otherwise before [startRecording].
 */
class WavRecorder(private val path: String) {

    class Config {
        var sampleRate = 44100
            private set
        var channels = AudioFormat.CHANNEL_IN_MONO
            private set
        var audioEncoding = AudioFormat.ENCODING_PCM_16BIT
            private set

        fun setSampleRate(value: Int) = apply { sampleRate = value }
        fun setChannels(value: Int) = apply { channels = value }
        fun setAudioEncoding(value: Int) = apply { audioEncoding = value }

        /**
         * Any channel mask other than stereo counts as one channel, and every encoding but 8-bit
         * PCM counts as 16 bits; with the defaults, byteRate is 44100 × 1 × 16 / 8 = 88200.
         */
        internal val channelCount get() = if (channels == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
        internal val bitsPerSample get() = if (audioEncoding == AudioFormat.ENCODING_PCM_8BIT) 8 else 16
        internal val byteRate get() = sampleRate * channelCount * bitsPerSample / 8
    }

    private val config = Config()
    private var noiseSuppression = false
    /**
     * The caller's thread writes this flag and the writer thread's loop reads it, so it is
     * volatile.
     */
    @Volatile private var recording = false
    private var thread: Thread? = null
    private var audioRecord: AudioRecord? = null
    private var suppressor: NoiseSuppressor? = null
    private var dataBytes = 0L

    fun config(): Config = config

    fun setNoiseSuppression(enabled: Boolean) {
        noiseSuppression = enabled
    }

    /**
     * The lint check is suppressed here, so the caller must already hold the record-audio
     * permission.
     */
    @SuppressLint("MissingPermission")
    @Throws(IOException::class)
    fun startRecording() {
        val minBuffer = AudioRecord.getMinBufferSize(config.sampleRate, config.channels, config.audioEncoding)
        // getMinBufferSize returns a negative error code for a rate, mask or encoding the device
        // rejects.
        if (minBuffer <= 0) throw IOException("Unsupported recording format")
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, config.sampleRate, config.channels, config.audioEncoding, minBuffer * 2)
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            throw IOException("Microphone not available")
        }
        if (noiseSuppression && NoiseSuppressor.isAvailable()) {
            suppressor = NoiseSuppressor.create(record.audioSessionId)?.apply { enabled = true }
        }
        val file = RandomAccessFile(File(path), "rw")
        // Truncates any earlier recording, then reserves the header so that audio data starts at
        // byte 44.
        file.setLength(0)
        file.write(header(0))
        dataBytes = 0
        audioRecord = record
        recording = true
        record.startRecording()
        thread = Thread({ write(record, file, minBuffer) }, "WavRecorder").apply { start() }
    }

    /** Stops, then writes the final sizes into the header. */
    fun stopRecording() {
        // A second call, or a call without a start, does nothing.
        if (!recording) return
        recording = false
        // Waiting here lets the writer finish its last read and close the file before the header
        // is rewritten.
        thread?.join()
        thread = null
        audioRecord?.run { stop(); release() }
        audioRecord = null
        suppressor?.release()
        suppressor = null
        // A new handle starts at offset 0, so only the 44 header bytes are overwritten.
        RandomAccessFile(File(path), "rw").use { it.write(header(dataBytes)) }
    }

    // Reads no faster than the format's byte rate, as a real microphone delivers.
    private fun write(record: AudioRecord, file: RandomAccessFile, size: Int) {
        val buffer = ByteArray(size)
        val start = System.nanoTime()
        file.use {
            while (recording) {
                // Example at 88200 bytes per second: 500 ms after the start, due is 44100, so once
                // that many bytes are written the loop sleeps in 5 ms steps until more are due.
                val due = (System.nanoTime() - start) / 1_000_000 * config.byteRate / 1000
                if (dataBytes >= due) {
                    Thread.sleep(5)
                    continue
                }
                // The request is capped at the buffer size and at what is due, then rounded down
                // to an even count to keep whole 16-bit samples; a remainder of 1 asks for 0
                // bytes.
                val read = record.read(buffer, 0, minOf(size.toLong(), due - dataBytes).toInt() and 1.inv())
                if (read > 0) {
                    it.write(buffer, 0, read)
                    dataBytes += read
                }
            }
        }
    }

    private fun header(dataSize: Long): ByteArray {
        val b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt((36 + dataSize).toInt()).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(config.channelCount.toShort())
        b.putInt(config.sampleRate).putInt(config.byteRate)
        b.putShort((config.channelCount * config.bitsPerSample / 8).toShort()).putShort(config.bitsPerSample.toShort())
        b.put("data".toByteArray()).putInt(dataSize.toInt())
        return b.array()
    }
}
