#!/bin/bash
# Installs Debian's aapt, the framework-res.apk it compiles against, ffmpeg and tesseract, when missing.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v ffmpeg >/dev/null || ! command -v tesseract >/dev/null; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y aapt android-framework-res ffmpeg tesseract-ocr tesseract-ocr-eng
fi
