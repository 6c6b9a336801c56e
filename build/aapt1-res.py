"""Rewrites the aapt2-only forms in an unpacked AAR's res folder so that Debian's aapt 1 links it."""
import os, re, sys

root = sys.argv[1]
for folder, _, files in os.walk(root):
    for name in files:
        path = os.path.join(folder, name)
        if not name.endswith('.xml'):
            continue
        text = open(path, encoding='utf-8').read()
        new = text
        if os.path.basename(folder).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<macro\b[^>]*>.*?</macro>', '', new, flags=re.S)
            new = re.sub(r'<dimen name="[^"]+">[^<]*%</dimen>', '', new)
            new = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r'<attr \1', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r'\1', new)
        elif os.path.basename(folder).startswith('layout'):
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
