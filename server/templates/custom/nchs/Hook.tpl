-- The CTcustom.nchs hooks: a store may put its own steps here; by default they do nothing.
Sub process { }
